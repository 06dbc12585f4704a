/*
 * Serializable token state whose SerialName fixes the type name used in serialized form. Only the
 * access-token fields have defaults, so idToken and refreshToken must always be present.
 */
package app.melrozo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.melrozo.mobilesdk.MelroZoState")
data class MelroZoState(
    val accessToken: String? = null,
    val accessTokenExpirationTime: Long? = null,
    val idToken: String?,
    val refreshToken: String?,
)

// Stand-in for the sign-in SDK io.melrozo.mobilesdk (MelroZoState): the tokens of the signed-in user.
package io.melrozo.mobilesdk

/** [accessTokenExpirationTime] is in epoch milliseconds; null when the server gave no lifetime. */
data class MelroZoState(
    val accessToken: String? = null,
    val accessTokenExpirationTime: Long? = null,
    val idToken: String?,
    val refreshToken: String?,
)

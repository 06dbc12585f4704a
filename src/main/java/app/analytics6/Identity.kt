/*
 * Holds the user id, device id and user properties, all optional.
 */
package app.analytics6

data class Identity(
    val userId: String? = null,
    val deviceId: String? = null,
    val userProperties: Map<String, Any?> = emptyMap(),
)

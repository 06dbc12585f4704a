// Who the analytics events are about: user id, device id and user properties.
package identity

data class Identity(
    val userId: String? = null,
    val deviceId: String? = null,
    val properties: Map<String, Any?> = emptyMap(),
)

package deeplink

/**
 * What a push message's deep link opens: the organization it came from and the content (with its
 * type) to show there.
 */
data class NotificationArgs(
    val secondaryOrgId: String?,
    val content: String?,
    val contentType: String?,
)

/*
 * Where a tapped push message leads, read from the arguments its deep link gives the main screen
 * (BlackHatFirebaseMessagingService: secondaryOrgId, content, contentType). A "school" message opens
 * the school whose id is its content (else its organization's), an "announcement" the announcement
 * whose id is its content, and a "message" the global message its content names as JSON
 * (channel_id, message_id and, for a reply, parent_message_id). Any other message opens nothing.
 */
package notification

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import deeplink.NotificationArgs
import notifications.AnnouncementNotification
import notifications.SchoolNotification

fun NotificationArgs.toNotificationTarget(): NotificationTarget? = when (contentType) {
    "school" -> (content ?: secondaryOrgId)?.toLongOrNull()?.let { SchoolNotification(it) }
    "announcement" -> content?.takeIf { it.isNotBlank() }?.let { AnnouncementNotification(it) }
    "message" -> content?.let { messageTarget(it) }
    else -> null
}

private fun messageTarget(content: String): NotificationTarget? {
    val json = try {
        JsonParser.parseString(content) as? JsonObject
    } catch (e: RuntimeException) {
        null
    } ?: return null
    fun text(name: String) = json.get(name)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
    val info = GlobalMessagesPushNotificationInfo(text("channel_id") ?: return null, text("message_id") ?: return null)
    val parentMessageId = text("parent_message_id")
    return if (parentMessageId != null) Reply(info, parentMessageId) else Regular(info)
}

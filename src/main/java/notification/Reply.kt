/*
 * Notification target that adds a parent message ID to the channel and message IDs.
 */
package notification

data class Reply(
  val info: GlobalMessagesPushNotificationInfo,
  val parentMessageId: String,
) : NotificationTarget

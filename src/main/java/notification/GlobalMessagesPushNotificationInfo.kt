/*
 * Pairs a channel ID with a message ID to locate one message.
 */
package notification

data class GlobalMessagesPushNotificationInfo(
  val channelId: String,

  val messageId: String
)

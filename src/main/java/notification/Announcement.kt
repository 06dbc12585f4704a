/*
 * Notification payload identified only by a single stream ID string.
 */
package notification

data class Announcement(
  val streamId: String
) : NotificationPayload

/*
 * Notification target that carries only the channel and message IDs.
 */
package notification

data class Regular(
  val info: GlobalMessagesPushNotificationInfo,
) : NotificationTarget

/*
 * Pairs a content filter with the total count of unread notifications.
 */
package app.notificationcenter

data class NotificationCenterViewedParams(
    val contentFilter: ChatTextFormatter,
    val totalNotificationUnread: Int,
)

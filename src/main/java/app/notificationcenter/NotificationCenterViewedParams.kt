/*
 * Pairs a content filter with the total count of unread notifications.
 */
package app.notificationcenter

import filters.AnnouncementFilter

data class NotificationCenterViewedParams(
    val contentFilter: AnnouncementFilter,
    val totalNotificationUnread: Int,
)

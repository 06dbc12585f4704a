package notifications

import notification.NotificationTarget

/**
 * A push target that opens an announcement, by its id.
 */
data class AnnouncementNotification(
    val announcementId: String
) : NotificationTarget

package notifications

import notification.NotificationTarget

/**
 * A push target that opens a school, by its id.
 */
data class SchoolNotification(
    val schoolId: Long
) : NotificationTarget

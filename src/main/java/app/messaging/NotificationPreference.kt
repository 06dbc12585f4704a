package app.messaging

/** The kind of notifications a preference is for (messages or announcements). */
typealias NotificationCategory = app.account.NotificationType

/** How a notification reaches the user (e-mail or text message). */
typealias NotificationChannel = app.preferences.DeliveryMethod

/**
 * One channel's setting for one kind of notification, as the contact verification sheet saves it:
 * whether it is on and, for a text-message digest, its delivery window (null: right away).
 */
data class NotificationPreference(
    val category: NotificationCategory,
    val channel: NotificationChannel,
    val enabled: Boolean,
    val schedule: app.preferences.DeliverySchedule?,
)

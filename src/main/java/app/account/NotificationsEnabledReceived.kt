/*
 * Data event carrying received NotificationPreferences, compared by value.
 */
package app.account

data class NotificationsEnabledReceived(val notificationPreferences: NotificationPreferences)

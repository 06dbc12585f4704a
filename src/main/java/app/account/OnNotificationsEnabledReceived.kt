/*
 * Wraps received NotificationPreferences in a ChatEvent data class.
 */
package app.account


data class OnNotificationsEnabledReceived(
    val preferences: NotificationPreferences,
) : ChatEvent

package app.account

import app.preferences.NotificationPreferences

/**
 * Chat event that carries received notification preferences.
 */
data class OnNotificationsEnabledReceived(
    val preferences: NotificationPreferences,
) : ChatEvent

/*
 * Immutable snapshot of what the notification preferences screen renders, from login and guardian
 * flags to phone verification and groups.
 */
package app.account

import app.trigger.OneShotEvent

data class NotificationPreferencesScreenState(
    val isLoggedIn: Boolean,
    val isGuardian: Boolean,
    val isFlagSmsMessagesActive: Boolean,
    val timeZone: String,
    val hasMediaFeature: Boolean,
    val selectedGroups: List<Any?>,
    val notificationPreferences: NotificationPreferences,
    val phoneNumber: String,
    val phoneNumberVerifiedAt: String,
    val showMessage: OneShotEvent,
)

/*
 * Immutable snapshot of the message notification screen: the role and SMS flag, the email and SMS
 * toggles, the SMS schedule, phone details and two one-shot events.
 */
package app.account

import app.trigger.OneShotEvent

data class MessageNotificationScreenState(
    val isGuardian: Boolean,
    val isFlagSmsMessagesActive: Boolean,
    val emailEnabled: Boolean,
    val smsEnabled: Boolean,
    val smsPreferences: SmsPreferences?,
    val showSmsStartTimeError: Boolean,
    val phoneNumber: String,
    val phoneNumberVerifiedAt: String,
    val showNotificationPreferencesUpdated: OneShotEvent,
    val showNotificationPreferencesError: OneShotEvent,
)

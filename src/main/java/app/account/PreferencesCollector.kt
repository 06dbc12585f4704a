/*
 * Reads the email and SMS entries of the MESSAGES channel from each NotificationPreferences value
 * and passes the result to the view model's updatePreferences as a PreferencesUiState. The SMS
 * schedule, when present, is copied field by field into SmsPreferences.
 */
package app.account

import app.preferences.DeliveryMethod
import app.preferences.NotificationChannel2
import app.preferences.NotificationPreferences
import app.util2.orFalse

class PreferencesCollector(
    private val viewModel: NotificationSettingsViewModel,
) : suspend (NotificationPreferences) -> Unit {
    override suspend fun invoke(
        value: NotificationPreferences,
    ) {
        val emailChannelPreference =
            value.byChannel[NotificationChannel2.MESSAGES]?.get(DeliveryMethod.EMAIL)
        val smsChannelPreference =
            value.byChannel[NotificationChannel2.MESSAGES]?.get(DeliveryMethod.SMS)
        val emailEnabled = emailChannelPreference?.enabled.orFalse()
        val smsEnabled = smsChannelPreference?.enabled.orFalse()
        // smsPreferences stays null when the MESSAGES channel, its SMS entry or that entry's
        // schedule is missing.
        val smsPreferences = smsChannelPreference?.schedule?.run {
            SmsPreferences(
                deliveryFrequency = type,
                deliveryStartTime = startTime,
                deliveryEndTime = endTime,
            )
        }
        val uiState = PreferencesUiState(
            emailEnabled = emailEnabled,
            smsEnabled = smsEnabled,
            smsPreferences = smsPreferences,
        )
        viewModel.updatePreferences(uiState)
    }
}

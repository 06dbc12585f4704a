/*
 * The SMS preference save that NotificationSettingsViewModel calls: whether SMS delivery is on and
 * its delivery window go to the server as the "sms" channel's preference.
 */
package app.account

import model.NotificationPreference
import usecase.PreferenceUseCase

internal suspend fun PreferenceUseCase.saveQuietPreferenceFromPairs(enabled: Boolean, preferences: SmsPreferences) =
    updateSettings(
        NotificationPreference(
            "sms",
            enabled,
            preferences.deliveryFrequency.value,
            preferences.deliveryStartTime.toString(),
            preferences.deliveryEndTime.toString(),
        )
    )

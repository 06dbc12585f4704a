/*
 * The SMS toggle of the rooms messages preference (SwitchLambda2 kind 7) on the message
 * notification settings: the screen's state as it stands, a copy with the preference's quiet hours
 * as the SMS delivery window, and the settings' analytics under the names the toggle calls them by.
 */
package app.actions

import app.account.MessageNotificationScreenState
import app.account.NotificationSettingsViewModel
import app.account.SmsPreferences
import app.analytics.AnalyticsTracker
import app.analytics.destinations.DefaultDestination
import app.analytics3.AnalyticsClient
import app.messaging.ScheduleMode
import notifications.QuietHoursUi

internal val NotificationSettingsViewModel.currentState: MessageNotificationScreenState
    get() = stateFlow.value

/**
 * Quiet hours become a daily SMS delivery window; no quiet hours clear the window. Leaving the
 * editor ([isEditing] false, [status] Idle) changes nothing else on this screen.
 */
@Suppress("UNUSED_PARAMETER")
internal fun MessageNotificationScreenState.copy(
    quietHours: QuietHoursUi?,
    isEditing: Boolean,
    status: Any?,
): MessageNotificationScreenState =
    copy(smsPreferences = quietHours?.let { SmsPreferences(ScheduleMode.DAILY, it.start, it.end) })

/** The settings' event log: each event goes to the default destination. */
internal val AnalyticsTracker.logger: SettingsEventLog get() = SettingsEventLog(analytics)

internal class SettingsEventLog(private val client: AnalyticsClient) {
    fun logEvent(name: String, params: Map<String, Any?>) = client.logEvent(name, params, DefaultDestination)
}

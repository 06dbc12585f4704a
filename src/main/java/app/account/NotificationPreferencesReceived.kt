/*
 * Poll event carrying email and SMS notification flags plus optional SMS preferences.
 */
package app.account

data class NotificationPreferencesReceived(
    val emailEnabled: Boolean,
    val smsEnabled: Boolean,
    val smsPreferences: SmsPreferences?
) : PollEvent

/*
 * An event of type PollEvent that carries whether SMS is enabled, along with a SmsPreferences
 * value.
 */
package app.account

data class UpdateSmsNotificationPreference(
    val isSmsEnabled: Boolean,
    val smsPreferences: SmsPreferences,
) : PollEvent

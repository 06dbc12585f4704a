/*
 * The events of NotificationSettingsViewModel (the messages notification settings): what the Rooms
 * user brought (phone number, when it was verified), the SMS schedule the user set, and the screen
 * being opened or closed. Email changes arrive as SettingsUpdate.
 */
package app.account

/** The Rooms user's phone number arrived. */
data class Pressure(val phoneNumber: String)

/** When the Rooms user's phone number was verified ("" while it is not). */
data class MessageThreadSnapshot(val verifiedAt: String)

/**
 * The SMS delivery of messages notifications was switched or rescheduled: [key] is whether SMS
 * delivery is on, [newValue] its delivery window (SmsPreferencesContent and its pickers send it).
 */
data class QuietHoursUpdate(
    val key: Boolean,
    val newValue: SmsPreferences,
)

object OpenedEvent

object ClosedEvent

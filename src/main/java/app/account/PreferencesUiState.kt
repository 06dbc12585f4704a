package app.account

/** The messages notification preferences as the settings screen shows them: email and SMS on or off, and the SMS schedule. */
data class PreferencesUiState(
    val emailEnabled: Boolean,
    val smsEnabled: Boolean,
    val smsPreferences: SmsPreferences?,
)

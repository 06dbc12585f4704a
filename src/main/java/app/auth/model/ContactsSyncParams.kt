package app.auth.model

/** The time zone the user picked, by its name ("Europe/Berlin"). */
data class ContactsSyncParams(val timeZoneName: String)

package model

/** A time zone the user can pick: its name and offset from UTC in seconds. */
data class TimeZoneInfo(
    val name: String,
    val utcOffsetSeconds: Int,
    val canonical: Boolean,
)

package calendar

/**
 * An event to add to the device's calendar. Times are epoch milliseconds (0 when not set); time
 * zones are ids such as "America/Chicago" and are left empty for all-day events.
 */
data class CalendarEvent(
    val title: String = "",
    val location: String = "",
    val description: String = "",
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val allDay: Boolean = false,
    val timeZone: String = "",
    val endTimeZone: String = "",
    val accessLevel: EventAccessLevel = EventAccessLevel.PRIVATE,
    val availability: EventAvailability = EventAvailability.BUSY,
)

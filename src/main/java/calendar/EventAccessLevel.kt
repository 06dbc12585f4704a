package calendar

/** Who may see an event added to the calendar; the app adds private events. */
enum class EventAccessLevel {
    PRIVATE,
}

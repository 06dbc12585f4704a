package calendar

/** Opening the calendar app failed otherwise. */
data object CalendarErrorResult : CalendarResult

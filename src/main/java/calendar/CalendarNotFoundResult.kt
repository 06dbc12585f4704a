package calendar

/** No calendar app is installed. */
data object CalendarNotFoundResult : CalendarResult

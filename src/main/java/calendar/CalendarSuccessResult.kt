package calendar

/** The calendar app opened with the event. */
data object CalendarSuccessResult : CalendarResult

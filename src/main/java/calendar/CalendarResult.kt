package calendar

/** How adding an event to the calendar app went. */
sealed interface CalendarResult

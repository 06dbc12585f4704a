package calendar

/** The calendar API under the name the view-model component reads it by. */
typealias CalendarApi = app.calendar.remote.CalendarApi

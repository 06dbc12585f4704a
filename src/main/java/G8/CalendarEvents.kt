/*
 * The device calendar's event and outcomes under their shrunk names (G8), as
 * app.events2.EventSaveCoroutine names them: e_2 builds the event to add; a_2, b_2 and c_2 are the
 * outcomes added, no calendar app, and failed.
 */
package G8

import calendar.CalendarEvent

fun e_2(
    title: String,
    description: String,
    location: String,
    allDay: Boolean,
    startUnixTime: Long,
    startTimeZone: String,
    endUnixTime: Long,
    endTimeZone: String,
): CalendarEvent = CalendarEvent(
    title = title,
    location = location,
    description = description,
    startTime = startUnixTime,
    endTime = endUnixTime,
    allDay = allDay,
    timeZone = startTimeZone,
    endTimeZone = endTimeZone,
)

typealias a_2 = calendar.CalendarSuccessResult

typealias b_2 = calendar.CalendarNotFoundResult

typealias c_2 = calendar.CalendarErrorResult

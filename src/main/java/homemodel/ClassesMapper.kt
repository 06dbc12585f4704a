/*
 * One upcoming event of the home screen, its times in the school's time zone. The home content
 * loader reads it under the names of its event rows: the title as description, the venue as the
 * row's subtitle (eventCalendarId), the calendar as groupId.
 */
package homemodel

import java.time.ZonedDateTime

data class ClassesMapper(
    val id: Long,
    val title: String,
    val venue: String,
    val isAllDay: Boolean,
    val localStart: ZonedDateTime?,
    val localEnd: ZonedDateTime?,
    val eventType: String,
    val calendarId: Long = 0,
) {
    val description: String get() = title

    val eventCalendarId: String get() = venue

    val allDay: Boolean get() = isAllDay

    val startDate: ZonedDateTime? get() = localStart

    val endDate: ZonedDateTime? get() = localEnd

    val groupId: Long get() = calendarId
}

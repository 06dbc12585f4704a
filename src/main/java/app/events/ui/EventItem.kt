/*
 * One event row of the events list: the event's texts with its start and end written for the
 * current locale (dates as "MMM d", time as "h:mm a - h:mm a"), and the date-times themselves.
 */
package app.events.ui

import java.time.ZonedDateTime

data class EventItem(
    val id: Long,
    val title: String,
    val venue: String,
    val description: String,
    val allDay: Boolean,
    val latitude: String,
    val longitude: String,
    val startDate: String,
    val endDate: String,
    val time: String,
    val startDateTime: ZonedDateTime?,
    val endDateTime: ZonedDateTime?,
)

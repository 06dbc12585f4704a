/*
 * Describes one event with venue, all-day flag, string coordinates and optional start and end
 * times.
 */
package app.events

import java.time.ZonedDateTime

data class Event(
    val id: Long,
    val title: String,
    val venue: String,
    val description: String,
    val allDay: Boolean,
    val latitude: String,
    val longitude: String,
    val startDateTime: ZonedDateTime?,
    val endDateTime: ZonedDateTime?
)

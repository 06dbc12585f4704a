/*
 * One event of the events calendar's list: its texts, where it takes place, its start and end
 * (as date-times and as the texts the row shows) and whether it lasts all day. expanded is the
 * row's open state; it belongs to the item so a recycled row shows it as the item left it, and it
 * takes no part in equality.
 */
package eventlist

import java.time.ZonedDateTime

data class EventListItem(
    val id: Long,
    val title: String,
    val description: String,
    val htmlDescription: String,
    val locationName: String,
    val locationAddress: String,
    val latitude: String?,
    val longitude: String?,
    val startDate: ZonedDateTime?,
    val endDate: ZonedDateTime?,
    val startDateText: String,
    val endDateText: String,
    val startTime: String,
    val endTime: String,
    val allDay: Boolean,
) {
    /**
     * The row as the first commit's events source (app.paging2.ListPagingSource) writes it, under the name it gives
     * (app.events.ui.EventItem): the venue is the place, its one description is the text the row shows and the share
     * tells, the dates are written "MMM d", and time ("h:mm a - h:mm a") is the start and end time.
     */
    constructor(
        id: Long,
        title: String,
        venue: String,
        description: String,
        allDay: Boolean,
        latitude: String?,
        longitude: String?,
        startDate: String,
        endDate: String,
        time: String,
        startDateTime: ZonedDateTime?,
        endDateTime: ZonedDateTime?,
    ) : this(
        id, title, description, "", venue, "", latitude, longitude, startDateTime, endDateTime, startDate, endDate,
        time.substringBefore(" - "), time.substringAfter(" - "), allDay,
    )

    var expanded: Boolean = false

    /** The same flag under the name the row's holder reads (its setter has a JVM name of its own). */
    var isExpanded: Boolean
        get() = expanded
        @JvmName("setIsExpanded")
        set(value) {
            expanded = value
        }

    val isAllDay: Boolean get() = allDay

    /** The place as the row and the share text name it: its name, else its address. */
    val location: String get() = locationName.ifEmpty { locationAddress }

    /** The time range, for example "9:00 AM - 10:30 AM"; a single time when both are equal. */
    val timeText: String get() = if (startTime == endTime) startTime else "$startTime - $endTime"

    val timeLabel: String get() = timeText
}

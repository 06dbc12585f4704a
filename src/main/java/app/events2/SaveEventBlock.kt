/*
 * Saves one event of the events calendar to the device calendar: the calendar app is opened with
 * the event's title, place, description, times and time zones. A saved event and a failed save are
 * each reported once through the view model's shareTextFlow; without a calendar app nothing is
 * reported.
 */
package app.events2

import app.media.DataEvent
import calendar.CalendarErrorResult
import calendar.CalendarEvent
import calendar.CalendarSuccessResult
import eventlist.EventListItem
import kotlinx.coroutines.CoroutineScope

class SaveEventBlock(
    private val viewModel: CalendarEventsViewModel,
    private val item: EventListItem,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val start = item.startDate
        val end = item.endDate
        val calendarEvent = CalendarEvent(
            title = item.title,
            location = item.location,
            description = item.description,
            startTime = start?.toInstant()?.toEpochMilli() ?: 0L,
            endTime = end?.toInstant()?.toEpochMilli() ?: 0L,
            allDay = item.allDay,
            timeZone = start?.zone?.id.orEmpty(),
            endTimeZone = end?.zone?.id.orEmpty(),
        )
        val context = viewModel.calendarResourceProvider.context
        when (viewModel.calendarResourceProvider.addCalendarEvent(calendarEvent)) {
            CalendarSuccessResult -> viewModel.shareTextFlow.value = DataEvent(context.getString(2132018030), false)
            CalendarErrorResult -> viewModel.shareTextFlow.value = DataEvent(context.getString(2132017201), false)
            else -> Unit
        }
    }
}

/*
 * Builds a calendar event from the fields of an EventListItem and passes it to the view model's
 * add-to-calendar handler. The handler's result is mapped to one of three outcomes: two of them
 * post a fixed string resource to shareTextFlow, and the third posts nothing.
 */
package app.events2

import app.media.DataEvent
import eventlist.EventListItem

/**
 * Adds [event] to the calendar and posts the matching message to
 * [CalendarEventsViewModel.shareTextFlow].
 */
class EventSaveCoroutine(
    val viewModel: CalendarEventsViewModel,
    val event: EventListItem,
) {

    suspend fun run() {
        val start = event.l
        val end = event.m
        // If start or end is null, null epoch millis and an empty zone id are passed for it.
        val calendarEvent = G8.e_2(
            title = event.b,
            description = event.d,
            location = event.c,
            allDay = event.e,
            startUnixTime = i2.b_2.H(start?.toInstant()?.toEpochMilli()),
            startTimeZone = start?.zone?.id.orEmpty(),
            endUnixTime = i2.b_2.H(end?.toInstant()?.toEpochMilli()),
            endTimeZone = end?.zone?.id.orEmpty(),
        )
        // The handler's result is converted to an Fb value one-to-one; any value outside the three
        // listed ones throws NoWhenBranchMatchedException.
        val result = when ((viewModel.addEventToCalendar.C as Cj.Y1_2).l(calendarEvent)) {
            G8.a_2 -> Fb.a_2
            G8.b_2 -> Fb.b_2
            G8.c_2 -> Fb.c_2
            else -> throw NoWhenBranchMatchedException()
        }
        when (result) {
            Fb.a_2 -> viewModel.shareTextFlow.value = DataEvent(
                viewModel.calendarResourceProvider.context.getString(2132018030),
                false,
            )
            // Nothing is posted here, so shareTextFlow keeps its previous value.
            Fb.b_2 -> Unit
            Fb.c_2 -> viewModel.shareTextFlow.value = DataEvent(
                viewModel.calendarResourceProvider.context.getString(2132017201),
                false,
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

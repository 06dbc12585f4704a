/*
 * Saves one event of the events calendar to the device calendar, under the name EventClickListener
 * (kind 1) launches it by: the first commit's EventSaveCoroutine opens the calendar app with the
 * event and reports a saved event or a failed save once through the view model's shareTextFlow.
 */
package app.events2

import eventlist.EventListItem
import kotlinx.coroutines.CoroutineScope

class SaveEventBlock(
    private val viewModel: CalendarEventsViewModel,
    private val item: EventListItem,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = EventSaveCoroutine(viewModel, item).run()
}

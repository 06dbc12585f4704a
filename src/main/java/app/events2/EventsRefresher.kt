package app.events2

import kotlinx.coroutines.CoroutineScope
import school.model.FilterType
import kotlin.coroutines.Continuation

class EventsRefresher(private val viewModel: CalendarEventsViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the events view set-up launches in the view model's scope. */
    constructor(viewModel: CalendarEventsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Refreshing only asks for the EVENTS section; nothing is fetched here directly.
        viewModel.setCurrentSection(FilterType.EVENTS)
    }
}

package app.events2

import school.model.FilterType

class EventsRefresher(private val viewModel: CalendarEventsViewModel) {
    suspend operator fun invoke() {
        // Refreshing only asks for the EVENTS section; nothing is fetched here directly.
        viewModel.setCurrentSection(FilterType.EVENTS)
    }
}

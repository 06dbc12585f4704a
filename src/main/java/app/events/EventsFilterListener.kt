package app.events

import com.branelor.media.events.ui.EventsFragment

/**
 * A category was picked in the events filters sheet (kind 2): the events list is narrowed to the
 * category with that id.
 */
class EventsFilterListener(
    private val fragment: EventsFragment,
    @Suppress("unused") private val kind: Int,
) : (Long) -> Any? {
    override fun invoke(id: Long): Any? {
        fragment.viewModel.selectEventById(id)
        return Unit
    }
}

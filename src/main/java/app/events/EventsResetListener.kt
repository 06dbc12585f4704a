package app.events

import com.branelor.media.events.ui.EventsFragment

/** The events filters sheet was cleared (kind 0): every category's events are shown again. */
class EventsResetListener(
    private val fragment: EventsFragment,
    @Suppress("unused") private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        fragment.viewModel.selectEventById(null)
        return Unit
    }
}

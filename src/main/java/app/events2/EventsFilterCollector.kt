package app.events2

import android.view.View
import app.media.DataEvent
import bindings.EmailBinding
import com.branelor.media.events.ui.EventsFragment
import com.google.android.material.chip.Chip
import school.model.FilterType
import school.model.Section

suspend fun EventsFilterCollector(
    value: Section,
    binding: EmailBinding,
    fragment: EventsFragment,
) {
    // Only a section whose type is EVENTS is applied; any other section leaves the chip and the
    // view model untouched.
    value.takeIf { it.type == FilterType.EVENTS }
        ?.let { section ->
            (binding.chipFilter as Chip).run {
                // The chip is hidden when the section has no items.
                visibility = if (section.items.isEmpty()) View.GONE else View.VISIBLE
            }
            fragment.viewModel().run {
                eventsList.k(section.items)
                selectEventById(null)
                // The pending event id is wrapped in a DataEvent before being reset to 0, so later
                // sections do not carry the same id again.
                sectionEvent.k(DataEvent(navigationArgs.eventId, false))
                navigationArgs.eventId = 0L
            }
        }
}

/*
 * Runs one of three fragment callbacks, chosen by kind, whenever it is invoked with a single
 * value. Kind 0 toggles the calendar view from a pair's boolean. Kind 1 moves the event list to
 * the position of an event id. Any other kind selects an event by id and relabels the filter chip
 * with that event's name.
 */
package app.events2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.branelor.calendar.ui.CalendarView
import com.branelor.media.events.ui.EventsFragment
import com.google.android.material.chip.Chip
import eventlist.EventListItem
import R3.v
import app.ui.listener.j0
import app.ui.listener.m0

// kind selects which of the fragment's callbacks this instance runs
class EventsFragmentLambda(
    val fragment: EventsFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // Only the pair's first value is read; the second is ignored.
                val isVisible = (p0 as Pair<*, *>).first as Boolean
                val binding = this.fragment.binding
                if (binding != null) {
                    val calendarView = binding.calendarView as CalendarView?
                    if (calendarView != null) calendarView.visibility = if (isVisible) View.VISIBLE else View.GONE
                }
                Unit
            }
            1 -> {
                val eventId = p0 as Long
                // A null item never matches, so a missing id yields -1.
                val position = fragment.adapter.v().indexOfFirst { item ->
                    (item as EventListItem?)?.id == eventId
                }
                // An index above 0 goes to m0 with that index. A match at 0, or a miss at -1, both
                // go to j0 with 0.
                if (position > 0) {
                    fragment.binding?.let { (it.rvEventsList as RecyclerView).m0(position) }
                } else {
                    fragment.binding?.let { (it.rvEventsList as RecyclerView).j0(0) }
                }
                Unit
            }
            else -> {
                val eventId = p0 as Long
                fragment.viewModel().selectEventById(eventId)
                val binding = fragment.binding
                if (binding != null) {
                    val chip = binding.chipFilter as Chip
                    // The name is read after selectEventById, so the chip shows the new selection.
                    // A null value or a null name gives an empty label.
                    chip.text = fragment.viewModel().selectedEvent.value?.name.orEmpty()
                }
                Unit
            }
        }
    }
}

/*
 * Reacts to each adapter load-state value, but only when its a field is a U_2. It then observes
 * the selected event with EventsFragmentLambda kind 1, so the list moves to that event's position.
 * It also switches between the event list and the empty-results text according to the adapter's
 * a() value.
 */
package app.events2

import R3.U_2
import androidx.paging.CombinedLoadStates
import R3.a
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.media.EventObserver
import bindings.EmailBinding
import com.branelor.media.events.ui.EventsFragment
import com.google.android.material.textview.MaterialTextView
import app.chat.util5.ChatUtils
import validation.ValidationUtils

suspend fun ListVisibilityCollector(
    loadStates: CombinedLoadStates,
    binding: EmailBinding,
    fragment: EventsFragment,
){
    // Any other state returns before either visibility is changed.
    if (loadStates.a !is U_2) return
    // The observer is attached only when ChatUtils.isPositive accepts the adapter's a() value, and
    // it is tied to fragment.t().
    fragment.adapter.takeIf { ChatUtils.isPositive(it.a()) }
        ?.let {
            fragment.viewModel()
                .sectionEvent
                .e(
                    fragment.t(),
                    EventObserver(EventsFragmentLambda(fragment, 1))
                )
        }
    binding.run {
        (rvEventsList as RecyclerView).visibility =
            if (ValidationUtils.isValidCode(fragment.adapter.a())) View.VISIBLE else View.GONE
        (tvEventsEmptyResults as MaterialTextView).visibility =
            if (ChatUtils.isZero(fragment.adapter.a())) View.VISIBLE else View.GONE
    }
}

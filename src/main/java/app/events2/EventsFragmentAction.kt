/*
 * Runs one of four fragment actions chosen by kind. Kind 0 clears the selected event and resets
 * the filter chip label. Kind 1 calls f on x1_2.H(fragment), and kind 2 navigates through the
 * calendar graph action with both extra arguments null. Any other kind flips the loading flag.
 */
package app.events2

import com.branelor.media.events.ui.EventsFragment
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.x1_2
import com.google.android.material.chip.Chip

// kind selects which of the fragment's actions this instance runs
class EventsFragmentAction(
    val fragment: EventsFragment,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.viewModel().apply {
                    // Passing null clears the selection, and the chip then returns to the
                    // chip_text string so it no longer names an event.
                    selectEventById(null)

                    fragment.binding?.let { binding ->
                        (binding.chipFilter as Chip).text = fragment.s(R.string.chip_text)
                    }

                }
            }
            1 -> {
                x1_2.H(fragment).f()
            }
            2 -> {
                D1_2.v0(fragment).b(
                    R.id.action_eventsFragment_to_google_calendar_graph,
                    null,
                    null,
                )
            }
            else -> {
                // The first value of loadingData is inverted and paired with true; for example,
                // (true, x) becomes (false, true). If loadingData holds null, k receives null.
                fragment.viewModel().let { vm ->
                    vm.loadingState.k(
                        vm.loadingData.d()?.let { (isLoading, _) ->
                            Pair(!isLoading, true)
                        }
                    )
                }
            }
        }
    }
}

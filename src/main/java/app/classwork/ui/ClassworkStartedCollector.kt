/*
 * While the fragment is at least started, runs three coroutines: paged-assignment collection,
 * load-state collection and a loop over class picks. repeatOnLifecycle cancels them on stop and
 * launches them again on the next start.
 */
package app.classwork.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branelor.classwork.ui.ClassworkListFragment
import binding.RadioItemBinding
import kotlinx.coroutines.launch

class ClassworkStartedCollector(
    private val binding: RadioItemBinding,
    private val fragment: ClassworkListFragment,
) {

    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { ClassworkListCollector(fragment).collect() }
            launch {
                ClassworkLoadStateCollector(
                    binding = binding,
                    fragment = fragment,
                ).collect()
            }
            // A class picked with the chip loads as a tab change does: the spinner, then the list refreshed.
            launch {
                // The picks channel is conflated, so several picks made while stopped lead to one
                // refresh here.
                for (pick in fragment.viewModel().classPicks) {
                    binding.swipeRefresh.isRefreshing = true
                    fragment.adapter.refresh()
                }
            }
        }
    }
}

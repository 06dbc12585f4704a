/*
 * Collects the home view model's queue with an AssignmentCollector bound to the fragment and code
 * 25; collect suspends for as long as the flow keeps emitting.
 */
package feed

import app.assignment.listeners.AssignmentCollector
import com.branelor.media.home.ui.HomeFragment

class QueueCollector(
    private val fragment: HomeFragment,
) {
    suspend fun collect() {
        fragment.homeViewModel.queue.collect(AssignmentCollector(fragment, 25))
    }
}

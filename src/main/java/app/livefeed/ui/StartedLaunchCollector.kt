/*
 * Feeds the view model's locale flow into an AssignmentCollector built on the binding, only while
 * the fragment is at least STARTED.
 */
package app.livefeed.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.assignment.listeners.AssignmentCollector
import app.livefeed.databinding.LiveFeedBinding
import com.branelor.media.livefeed.ui.LiveFeedFragment

class StartedLaunchCollector(
    private val fragment: LiveFeedFragment,
    private val binding: LiveFeedBinding
) {

    suspend fun collect() {
        // Collection is cancelled below STARTED and restarted on return; this call suspends until
        // the lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.localeFlow.collect(
                AssignmentCollector(
                    binding,
                    3
                )
            )
        }
    }
}

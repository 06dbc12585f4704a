package eb

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.assignment.listeners.AssignmentCollector
import app.binding.ScreenBinding

class FiltersStartedCollector(private val fragment: AthleticsFragment, private val binding: ScreenBinding) {

    suspend fun collectWhenStarted() {
        // Collection restarts at each STARTED and is cancelled below it, so events are not handled
        // while stopped.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.events.collect(
                AssignmentCollector(binding, 18)
            )
        }
    }

}

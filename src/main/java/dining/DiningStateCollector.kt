/*
 * Feeds the locale flag to an AssignmentCollector on the screen binding; localeState emits once
 * and completes, so run returns afterwards.
 */
package dining

import app.assignment.listeners.AssignmentCollector
import com.branelor.media.dining.ui.DiningFragment
import app.ui.content.ScreenContentBinding

class DiningStateCollector(
    private val binding: ScreenContentBinding,
    private val fragment: DiningFragment,
) {
    suspend fun run() {
        fragment.viewModel.localeState.collect(AssignmentCollector(binding, 26))
    }
}

/*
 * Collects the view model's currentSection and applies each value to the toolbar through one
 * ToolbarUpdater. With collectLatest, a newer section cancels an unfinished update, and the scope
 * argument goes unused.
 */
package dining

import com.branelor.media.dining.ui.DiningFragment
import app.ui.content.ScreenContentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ToolbarStateCollector : suspend (CoroutineScope) -> Unit {
    private val fragment: DiningFragment
    private val binding: ScreenContentBinding

    constructor(fragment: DiningFragment, binding: ScreenContentBinding) {
        this.fragment = fragment
        this.binding = binding
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val currentSection = fragment.viewModel.currentSection
        val updater = ToolbarUpdater(fragment, binding)
        currentSection.collectLatest(updater)
    }
}

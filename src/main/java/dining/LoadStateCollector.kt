/*
 * Collects the dining adapter's load-state flow and hands every value to one
 * DiningVisibilityUpdater. collectLatest cancels an unfinished update when a newer state arrives,
 * and the scope argument is unused.
 */
package dining

import com.branelor.media.dining.ui.DiningFragment
import app.ui.content.ScreenContentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LoadStateCollector : suspend (CoroutineScope) -> Unit {
    private val fragment: DiningFragment
    private val binding: ScreenContentBinding

    constructor(fragment: DiningFragment, binding: ScreenContentBinding) {
        this.fragment = fragment
        this.binding = binding
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val loadStates = fragment.diningAdapter.loadStateFlow
        val updater = DiningVisibilityUpdater(fragment, binding)
        loadStates.collectLatest(updater)
    }
}

/*
 * Collects the view model's selectedFilter and passes its first element, or null when it is empty,
 * to one ToolbarSelectionUpdater. collectLatest drops an unfinished update when a newer selection
 * arrives.
 */
package dining

import com.branelor.media.dining.ui.DiningFragment
import app.ui.content.ScreenContentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import school.model.Filter

class SelectionCollector : suspend (CoroutineScope) -> Unit {
    private val fragment: DiningFragment
    private val binding: ScreenContentBinding

    constructor(fragment: DiningFragment, binding: ScreenContentBinding) {
        this.fragment = fragment
        this.binding = binding
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val selectedFilter = fragment.viewModel.selectedFilter
        val updater = ToolbarSelectionUpdater(fragment, binding)
        // The cast throws if the first element is a non-null value of another type.
        selectedFilter.collectLatest { updater(it.firstOrNull() as Filter?) }
    }
}

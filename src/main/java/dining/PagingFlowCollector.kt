/*
 * Collects the view model's menuPagingData with collectLatest, so each new PagingData cancels the
 * previous submitData and replaces the adapter's contents. The scope argument is ignored.
 */
package dining

import com.branelor.media.dining.ui.DiningFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PagingFlowCollector : suspend (CoroutineScope) -> Unit {
    private val fragment: DiningFragment

    constructor(fragment: DiningFragment) {
        this.fragment = fragment
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val menuPagingData = fragment.viewModel.menuPagingData
        val dataCollector = PagingDataCollector(fragment)
        menuPagingData.collectLatest(dataCollector)
    }
}

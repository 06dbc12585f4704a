/*
 * Fills the athletics list: the view model's pages of games go to the screen's adapter while the
 * view lives.
 */
package athletics

import com.branelor.media.athletics.ui.AthleticsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class ViewStateCollector(
    private val fragment: AthleticsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.pagingData.collectLatest { fragment.adapter.submitData(it) }
    }
}

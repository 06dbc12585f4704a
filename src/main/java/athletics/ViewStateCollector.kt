/*
 * Fills the athletics list: the view model's pages of games go to the screen's adapter while the
 * view lives.
 */
package athletics

import androidx.paging.map
import app.misc.AthleticsScheduleUI
import com.branelor.media.athletics.ui.AthleticsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class ViewStateCollector(
    private val fragment: AthleticsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The first commit's source pages untyped rows: each is a game of the list.
        fragment.viewModel.pagingData.collectLatest { page -> fragment.adapter.submitData(page.map { it as AthleticsScheduleUI }) }
    }
}

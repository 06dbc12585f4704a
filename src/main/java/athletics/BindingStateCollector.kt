/*
 * Follows the athletics list's loading: the pull-to-refresh spinner while the first page loads, the
 * empty text when no game is listed, and a failed load handed to the view model's error state.
 */
package athletics

import android.view.View
import androidx.paging.LoadState
import app.binding.ScreenBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.branelor.media.athletics.ui.AthleticsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BindingStateCollector(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val binding: ScreenBinding,
    private val fragment: AthleticsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter.loadStateFlow.collect { states ->
            val refresh = states.refresh
            (binding.fourthView as SwipeRefreshLayout).isRefreshing = refresh is LoadState.Loading
            val empty = refresh is LoadState.NotLoading && fragment.adapter.itemCount == 0
            binding.sixthView.visibility = if (empty) View.VISIBLE else View.GONE
            fragment.viewModel.loadingErrorState.value = (refresh as? LoadState.Error)?.error
        }
    }
}

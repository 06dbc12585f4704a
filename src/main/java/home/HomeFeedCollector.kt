package home

import androidx.lifecycle.asFlow
import com.branelor.media.home.ui.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Launched in the home view's scope each time the home content is rendered (ActionDispatcher's home
 * branch, which stops the pull-to-refresh spinner): waits for the next reload of the content
 * (refreshTrigger, past the one that produced this content) and shows the spinner until that
 * content is rendered in turn. It ends after one reload, so renders do not pile collectors up.
 */
class HomeFeedCollector(
    private val fragment: HomeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.refreshTrigger.asFlow().drop(1).first()
        fragment.binding?.swipeRefreshLayout?.isRefreshing = true
    }
}

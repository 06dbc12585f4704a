/*
 * Passes each adapter load state to newsEmptyStateCoroutine, cancelling unfinished handling when
 * newer states arrive.
 */
package news.nav

import com.branelor.media.news.ui.NewsFragment
import kotlinx.coroutines.flow.collectLatest
import viewbinding.DetailBinding

suspend fun NewsFragment.newsAdapterStateCoroutine(detailBinding: DetailBinding) {
    newsAdapter.loadStateFlow.collectLatest {
        newsEmptyStateCoroutine(it, detailBinding)
    }
}

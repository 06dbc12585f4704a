/*
 * Submits each PagingData from the view model; a newer emission cancels the still-suspended
 * previous submission.
 */
package news.nav

import com.branelor.media.news.ui.NewsFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun NewsFragment.newsListCollectCoroutine() {
    newsViewModel.pagingData.collectLatest {
        newsAdapterCollectCoroutine(it)
    }
}

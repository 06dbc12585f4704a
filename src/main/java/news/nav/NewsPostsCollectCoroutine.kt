/*
 * Applies each emitted Section to the toolbar, and collectLatest abandons unfinished work for an
 * older section.
 */
package news.nav

import com.branelor.media.news.ui.NewsFragment
import kotlinx.coroutines.flow.collectLatest
import viewbinding.DetailBinding

suspend fun NewsFragment.newsPostsCollectCoroutine(detailBinding: DetailBinding) {
    newsViewModel.section.collectLatest {
        newsToolbarCoroutine(it, detailBinding)
    }
}

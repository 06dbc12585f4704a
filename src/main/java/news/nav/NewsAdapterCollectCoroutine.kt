/*
 * Hands one PagingData to newsAdapter, where submitData suspends while presenting it.
 */
package news.nav

import androidx.paging.PagingData
import com.branelor.media.news.ui.NewsFragment
import com.branelor.media.news.ui.model.NewsUI

suspend fun NewsFragment.newsAdapterCollectCoroutine(it: PagingData<NewsUI>) {
    newsAdapter.submitData(it)
}

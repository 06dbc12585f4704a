/*
 * Collects the view model's filterState, passing each value to a ScaleViewHolder built from the
 * binding and this fragment.
 */
package news.nav

import com.branelor.media.news.ui.NewsFragment
import kotlinx.coroutines.flow.collectLatest
import viewbinding.DetailBinding

suspend fun NewsFragment.newsFilterCollectCoroutine(detailBinding: DetailBinding) {
    newsViewModel.filterState.collectLatest(ScaleViewHolder(detailBinding, this))
}

package news.nav

import androidx.paging.LoadState.NotLoading as U_2
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import com.branelor.media.news.ui.NewsFragment
import viewbinding.DetailBinding

suspend fun NewsFragment.newsEmptyStateCoroutine(
    it: CombinedLoadStates,
    detailBinding: DetailBinding
) {
    // Shows either the news list or the empty-posts text, depending on the adapter's items
    if (it.refresh is U_2) {
        // Exactly one of the two views is visible at a time.
        detailBinding.contentView.isVisible = newsAdapter.snapshot().isNotEmpty()
        detailBinding.titleView.isVisible = newsAdapter.snapshot().isEmpty()
    }
}

package app.livefeed.ui

import androidx.paging.PagingData
import com.branelor.media.livefeed.ui.LiveFeedFragment
import feed.LiveFeedItem
import kotlinx.coroutines.flow.collectLatest

class NavigationCollector(
    private val fragment: LiveFeedFragment
) {

    suspend fun collect() {
        // If handling a paged value is still suspended when a newer one arrives, collectLatest
        // cancels it.
        fragment.viewModel.pagedFeeds.collectLatest {
            // The pager pages LiveFeedItems; the view model only exposes them as PagingData<Any>.
            @Suppress("UNCHECKED_CAST") fragment.liveFeedAdapter.submitData(it as PagingData<LiveFeedItem>)
        }
    }
}

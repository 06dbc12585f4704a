package app.livefeed.ui

import com.branelor.media.livefeed.ui.LiveFeedFragment
import kotlinx.coroutines.flow.collectLatest

class NavigationCollector(
    private val fragment: LiveFeedFragment
) {

    suspend fun collect() {
        // If handling a paged value is still suspended when a newer one arrives, collectLatest
        // cancels it.
        fragment.viewModel.pagedFeeds.collectLatest {
            fragment.liveFeedAdapter.w(it)
        }
    }
}

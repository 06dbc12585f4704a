package feed

import androidx.lifecycle.viewModelScope
import com.branelor.media.news.ui.model.NewsUI
import kotlinx.coroutines.launch
import model.CombinedFeed

/**
 * Article click. Fields reach NewsUI by position, so their order must match its constructor.
 */
internal operator fun FeedAdapter.invoke(item: CombinedFeed) {
    viewModel.navigate(
        ActionHomeToNewsDetails(
            NewsUI(
                item.id,
                item.publishedAt,
                item.url,
                item.title,
                item.source,
                item.imageDescription,
                item.link,
                item.imageUrl,
                item.category,
                item.tags
            )
        )
    )
}

/**
 * Event click. The load runs in viewModelScope and is cancelled when the view model is cleared.
 */
internal operator fun FeedAdapter.invoke(eventId: Long) {
    viewModel.viewModelScope.launch {
        viewModel.loadEvent(eventId)
    }
}

/** What a feed row hands a tapped item (or its id) to. */
typealias AdapterCallback = (Any?) -> Unit

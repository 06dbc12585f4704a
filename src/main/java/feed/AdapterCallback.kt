/*
 * Gives the feed adapter two invoke overloads for row taps: an article is copied into a NewsUI,
 * with two of its fields left as empty strings, and navigated to, while an event id is loaded in a
 * coroutine on the view model's scope.
 */
package feed

import androidx.lifecycle.viewModelScope
import com.branelor.media.news.ui.model.NewsUI
import kotlinx.coroutines.launch
import model.CombinedFeed

internal operator fun FeedAdapter.invoke(item: CombinedFeed) {
    viewModel.navigate(
        ActionHomeToNewsDetails(
            NewsUI(
                item.id,
                item.title,
                item.body,
                "",
                item.publishedAt,
                item.authorName,
                "",
                item.imageUrl,
                item.link,
                item.tags
            )
        )
    )
}

internal operator fun FeedAdapter.invoke(eventId: Long) {
    viewModel.viewModelScope.launch {
        viewModel.loadEvent(eventId)
    }
}

/** What a feed row hands a tapped item (or its id) to. */
typealias AdapterCallback = (Any?) -> Unit

package feed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The state the home feed tab keeps across compositions: the feed list's scroll position and
 * whether the feed is loading.
 */
class FeedState(val listState: LazyListState) {
    var isLoading: Boolean by mutableStateOf(false)

    /** Scrolls the feed back to its first item (a second tap on the home tab). */
    suspend fun scrollToHome() {
        listState.animateScrollToItem(0)
    }
}

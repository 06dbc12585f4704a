package home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The state the home feed tab keeps across compositions (feed.FeedState): the feed list's scroll
 * position, the top bar's collapse (HomeScaffold), and whether the feed is loading.
 */
@OptIn(ExperimentalMaterial3Api::class)
class MenuState(val listState: LazyListState) {
    val topAppBarState: TopAppBarState = TopAppBarState(-Float.MAX_VALUE, 0f, 0f)

    var isLoading: Boolean by mutableStateOf(false)

    /** Scrolls the feed back to its first item and shows the top bar again (a second tap on the home tab). */
    suspend fun scrollToHome() {
        topAppBarState.heightOffset = 0f
        listState.animateScrollToItem(0)
    }
}

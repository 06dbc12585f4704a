/*
 * Scrolls the list back to its first item when a set of conditions holds, and does nothing
 * otherwise.
 */
package app.chat.composer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

suspend fun AutoScrollJob(
    index: Int,
    selectedItem: j5.g_2?,
    canAutoScroll: Boolean,
    scrollState: LazyListState,
    retryCount: State<Int>,
    isPaused: State<Boolean>
) {
    val retries = retryCount.value
    val isScrollInProgress = scrollState.isScrollInProgress
    val paused = isPaused.value
    // All five checks must pass: an item is selected or paused is set, index is -1, no scroll is
    // running, auto-scroll is allowed, and retries is below 3 (2 passes, 3 fails).
    if ((selectedItem != null || paused) && index == -1 && !isScrollInProgress && canAutoScroll && retries < 3) {
        scrollState.animateScrollToItem(0)
    }
}

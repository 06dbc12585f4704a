/*
 * Animates the list to targetIndex with the given offset, and does nothing when targetIndex is -1
 * or a scroll is already running.
 */
package app.chat.composer

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollToPositionJob(targetIndex: Int, scrollOffset: Int, listState: LazyListState) {
    if (targetIndex != -1) {
        if (!listState.isScrollInProgress) {
            listState.animateScrollToItem(targetIndex, scrollOffset)
        }
    }
}

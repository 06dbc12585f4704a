package app.globalmessages.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls to the item before the current one, never below index 0.
 */

class ScrollToPreviousItem(private val lazyListState: PagerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // One less than j(); at index 0 this is -1, which becomes 0.
        val findPreviousItem = lazyListState.currentPage - 1
        lazyListState.animateScrollToPage(if (findPreviousItem >= 0) findPreviousItem else 0)
    }
}

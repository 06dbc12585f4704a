/*
 * Acts as a function object that animates the pager to the page after currentPage when it is
 * invoked; the coroutine scope argument is not used.
 */
package app.globalmessages.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls to the item after the current one.
 */

class ScrollToNextItem(private val lazyListState: PagerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val findNextItem = lazyListState.currentPage + 1
        lazyListState.animateScrollToPage(if (findNextItem >= 0) findNextItem else 0)
    }
}

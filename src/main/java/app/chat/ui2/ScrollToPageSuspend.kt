/*
 * Suspends to move a pager to a fixed page index and can be run as a coroutine block with a
 * CoroutineScope receiver.
 */
package app.chat.ui2

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ScrollToPageSuspend(
    private val index: Int,
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when the pager is already on that page. The scope parameter is not used.
        if (index != pagerState.currentPage) {
            pagerState.scrollToPage(index)
        }
    }
}

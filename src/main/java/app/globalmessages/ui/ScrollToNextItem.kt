package app.globalmessages.ui

import L.e_2
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls to the item after the current one.
 */

class ScrollToNextItem(private val lazyListState: e_2) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // One more than j(). Only the lower bound of 0 is enforced here.
        val findNextItem = lazyListState.j() + 1
        lazyListState.g(if (findNextItem >= 0) findNextItem else 0)
    }
}

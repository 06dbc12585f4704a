package app.globalmessages.ui

import L.e_2
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls to the item before the current one, never below index 0.
 */

class ScrollToPreviousItem(private val lazyListState: e_2) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // One less than j(); at index 0 this is -1, which becomes 0.
        val findPreviousItem = lazyListState.j() - 1
        lazyListState.g(if (findPreviousItem >= 0) findPreviousItem else 0)
    }
}

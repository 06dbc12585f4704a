/*
 * Coroutine body that moves a pager to [page] (a tab row tap launches it after its callback).
 */
package pager

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ScrollToPage(
    private val page: Int,
    private val pagerState: PagerState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(page)
    }
}

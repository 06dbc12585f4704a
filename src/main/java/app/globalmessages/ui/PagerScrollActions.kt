/*
 * The two scrolls LaunchAction starts on a pager, under the names it builds them by: kind 0 (ScreenStateHolder) goes
 * to the page before, any other kind (SearchBar2) to the page after, handed on to the first commit's
 * ScrollToPreviousItem and ScrollToNextItem.
 */
package app.globalmessages.ui

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScreenStateHolder(
    private val state: PagerState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ScrollToPreviousItem(state).invoke(scope)
}

class SearchBar2(
    private val state: PagerState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ScrollToNextItem(state).invoke(scope)
}

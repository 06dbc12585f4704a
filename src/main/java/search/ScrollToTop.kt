/*
 * Coroutine body that scrolls a scrollable column back to its top (a new search query starts from
 * the first result).
 */
package search

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ScrollToTop(
    private val scrollState: ScrollState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.scrollTo(0)
    }
}

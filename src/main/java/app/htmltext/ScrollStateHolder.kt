/*
 * Bundles a scroll state with its coroutine scope and a mutable pending index, which is null when
 * unset.
 */
package app.htmltext

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

class ScrollStateHolder(
    val scrollState: ScrollState,
    val coroutineScope: CoroutineScope,
) {
    var pendingIndex: Int? = null
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lazylist

import androidx.compose.foundation.lazy.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.LazyListState

/** The semantics (scroll position, collection info) of a vertical lazy list. */
internal typealias ListSemantics = androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState

internal fun ListSemantics(state: LazyListState): ListSemantics = LazyLayoutSemanticState(state, true)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lazylist

import androidx.compose.foundation.lazy.LazyListState

/** What a lazy list lays out beyond its visible items (none extra). */
internal typealias ListBeyondBounds = androidx.compose.foundation.lazy.LazyListBeyondBoundsState

internal fun ListBeyondBounds(state: LazyListState): ListBeyondBounds = androidx.compose.foundation.lazy.LazyListBeyondBoundsState(state, 0)

/*
 * Builds a lazy list's item provider on each call, from the interval content the state holds at
 * that moment and the list's state; visibility checks are suppressed because those provider
 * classes are internal to Compose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package foundation

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.runtime.State

/** The item provider of a lazy list (kind 9): its items, keyed around the items near the viewport. */
class ItemProviderFactory(private val kind: Int, private val itemContent: State<Any?>, private val state: LazyListState) : () -> Any? {
    override fun invoke(): Any? {
        val content = itemContent.value as LazyListIntervalContent
        // The key index map covers only the state's nearest range, so keys are looked up only for
        // items near the viewport.
        return LazyListItemProviderImpl(state, content, LazyItemScopeImpl(), NearestRangeKeyIndexMap(state.nearestRange, content))
    }
}

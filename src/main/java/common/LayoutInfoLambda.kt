/* The lazy list's current layout info, read by the snap layout info provider (com/bumptech/glide/ChatUiHelpers.kt); kind 4 of its merged lambda. */
package common

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.LayoutDirection

class LayoutInfoLambda(val kind: Int, val state: LazyListState, val layoutDirection: LayoutDirection) : () -> LazyListLayoutInfo {
    override fun invoke(): LazyListLayoutInfo = state.layoutInfo
}

/*
 * Compose foundation's lazy-list pieces under the names com/bumptech/glide/ChatUiHelpers.kt uses: the list state, the
 * snap position (centre when none is given) and the layout info of a list along its orientation.
 */
package lists

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

typealias ListState = LazyListState

typealias SnapPosition = androidx.compose.foundation.gestures.snapping.SnapPosition

/** The default snap position: an item's centre on the list's centre. */
fun SnapPosition(): SnapPosition = androidx.compose.foundation.gestures.snapping.SnapPosition.Center

/** The layout of [state]'s visible items, laid along [orientation]. */
class ListLayoutInfo(val state: LazyListState, val orientation: Orientation) {
    val layoutInfo: LazyListLayoutInfo
        get() = state.layoutInfo
}

/*
 * Where a popup stands against its anchor: the anchor's size and the container's, both packed IntSize values, and
 * the popup's offset, below the anchor's start and kept inside the container.
 */
package popup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class AnchorState {
    val anchorSize: MutableState<IntSize> = mutableStateOf(IntSize.Zero)
    val containerSize: MutableState<IntSize> = mutableStateOf(IntSize.Zero)
    val offset: MutableState<IntOffset> = mutableStateOf(IntOffset.Zero)

    /**
     * Places the popup under an anchor of packed size [anchor] in a container of packed size [container]: at the
     * anchor's bottom, moved up so that it doesn't pass the container's bottom, never above its top.
     */
    fun reposition(anchor: Long, container: Long) {
        val anchorHeight = (anchor and 0xffffffffL).toInt()
        val containerHeight = (container and 0xffffffffL).toInt()
        val y = anchorHeight.coerceAtMost(containerHeight).coerceAtLeast(0)
        offset.value = IntOffset(0, y)
    }
}

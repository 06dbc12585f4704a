@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * How far the reorderable list may still scroll while an item is dragged near an edge
 * (ReorderableLazyCollectionState onDrag), under its shrunk name. Kind 2: towards the start, the
 * viewport minus the dragged item's offset; kind 3: towards the end, the item's offset plus its
 * size. Both less one pixel, and 0 when no item is dragged.
 */
package Nv

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import sh.calvin.reorderable.ReorderableLazyCollectionState
import sh.calvin.reorderable.getAxis

internal class n_2(private val state: ReorderableLazyCollectionState<*>, @JvmField val kind: Int) : () -> Float {
    override fun invoke(): Float {
        val item = state.d() ?: return 0f
        val orientation = state.f()
        val itemOffset = item.b()
        val offset = Offset((itemOffset shr 32).toInt().toFloat(), itemOffset.toInt().toFloat()).getAxis(orientation)
        return when (kind) {
            2 -> state.a.layoutInfo.mainAxisViewportSize - offset - 1f
            else -> offset + IntSize(item.c()).getAxis(orientation) - 1f
        }
    }
}

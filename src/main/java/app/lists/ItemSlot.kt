package app.lists

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/**
 * Where one item of a reorderable list was last placed: its offset in the list and its size.
 * Remembered per item by the list's item content and filled by [ItemPlacementCallback].
 */
class ItemSlot {
    var offset: Offset = Offset.Zero
    var size: IntSize = IntSize.Zero

    /** True once the item has been placed at least once. */
    val isPlaced: Boolean get() = size != IntSize.Zero
}

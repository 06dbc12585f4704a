package app.lists

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.IntSize

/**
 * Runs when the item at [index] of a reorderable list is placed: stores its bounds in [slot],
 * registers the slot with [layoutState] and, when the item moved or a drag through [handle] is
 * going on, calls [onPlaced].
 */
class ItemPlacementCallback(
    private val onPlaced: () -> Unit,
    private val layoutState: ListLayoutState,
    private val index: Int,
    private val slot: ItemSlot,
    private val handle: ItemSlotHandle,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val offset = coordinates.positionInParent()
        val size = IntSize(coordinates.size.width, coordinates.size.height)
        val moved = offset != slot.offset || size != slot.size
        slot.offset = offset
        slot.size = size
        layoutState.place(index, slot)
        if (moved || handle.isDragging) onPlaced()
    }
}

package app.lists

/**
 * The drag handle of one reorderable item: while dragging, [dragOffset] is how far the item has
 * moved from its [slot].
 */
class ItemSlotHandle(val slot: ItemSlot) {
    var dragOffset: Float = 0f
    val isDragging: Boolean get() = dragOffset != 0f
}

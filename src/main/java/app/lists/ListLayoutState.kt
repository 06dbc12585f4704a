package app.lists

/** The placed items of a reorderable list by index, so a dragged item can find the one it crosses. */
class ListLayoutState {
    private val slots = HashMap<Int, ItemSlot>()

    fun place(index: Int, slot: ItemSlot) {
        slots[index] = slot
    }

    fun slotAt(index: Int): ItemSlot? = slots[index]

    /** The index of the placed item whose bounds hold [y], or -1. */
    fun indexAt(y: Float): Int =
        slots.entries.firstOrNull { (_, slot) -> y >= slot.offset.y && y < slot.offset.y + slot.size.height }?.key ?: -1
}

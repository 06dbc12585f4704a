package app.lists

/**
 * Moves the items of a reorderable list: [onMove] is told each move (from, to); [onLayoutChanged]
 * runs after an item is placed again, so a pending move can settle.
 */
class ListController(
    private val onMove: (Int, Int) -> Unit,
    private val onLayoutChanged: () -> Unit = {},
) {
    fun move(from: Int, to: Int) {
        if (from != to && from >= 0 && to >= 0) onMove(from, to)
    }

    fun layoutChanged() = onLayoutChanged()
}

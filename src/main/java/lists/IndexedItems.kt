package lists

/** A list that hands out its items by position. */
interface IndexedItems {
    fun itemAt(index: Int): Any?
}

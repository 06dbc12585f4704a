package ranges

/** Includes the indices of the socket commands after the first one. */
object IndexRange {
    fun includes(index: Int): Boolean = index > 0
}

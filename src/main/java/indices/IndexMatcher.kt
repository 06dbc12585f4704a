package indices

/** Matches the index of the first socket command, the subscription that opens the stream. */
object IndexMatcher {
    fun matches(index: Int): Boolean = index == 0
}

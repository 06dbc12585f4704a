package indexes

/** A source of indexed values that must be prepared before it is read. */
interface IndexSource {
    fun prepare(): Any
}

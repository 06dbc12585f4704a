package keys

/** Gives the key an item is grouped and compared by. */
fun interface KeySelector {
    fun keyOf(item: Any?): Any?
}

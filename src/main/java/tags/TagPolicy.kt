package tags

/** Limits how many items of one key a batch keeps, and says when two items share a key. */
interface TagPolicy {
    fun pruneCounts(batch: MutableList<Any?>)

    fun areEqualKeys(a: Any?, b: Any?): Boolean
}

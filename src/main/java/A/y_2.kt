/*
 * A lazy list's per-index lambda that LazyListScope.items(list, ...) builds around the caller's
 * item lambda, under its shrunk name: the item at an index is handed to the caller's [selector]
 * (a content type or key lambda). [kind] tells which list built it.
 */
package A

class y_2(@JvmField val kind: Int, private val selector: Any?, private val items: List<*>) : (Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? = (selector as (Any?) -> Any?)(items[index])
}

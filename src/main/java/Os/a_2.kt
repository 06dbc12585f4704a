/*
 * Comparators the shrinker merged into one class (Os.a_2); [kind] picks the body. Kind 0: kotlin's
 * compareBy(selectors), the first selector whose values differ decides.
 */
package Os

class a_2(@JvmField val selectors: Array<out (Any?) -> Comparable<*>?>, @JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        0 -> {
            var result = 0
            for (selector in selectors) {
                result = compareValues(selector(first), selector(second))
                if (result != 0) break
            }
            result
        }
        else -> throw IllegalStateException("Os.a_2 has no comparator of kind $kind")
    }
}

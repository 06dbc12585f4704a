/*
 * One-argument lambdas that the shrinker merged into one class (dq.i_2); [kind] picks the body. Kinds 14 and 29 are
 * the value-change callbacks of search fields that always show an empty query: the typed value is dropped.
 */
package dq

class i_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            14, 29 -> Unit
            else -> throw IllegalStateException("dq.i_2 has no body of kind $kind")
        }
    }
}

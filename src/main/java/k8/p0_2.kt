/*
 * One-argument lambdas that the shrinker merged into one class (k8.p0_2); [kind] picks the body. Kind 2 is the
 * default member-click callback of the class staff section: it does nothing.
 */
package k8

class p0_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        2 -> Unit
        else -> throw IllegalStateException("k8.p0_2 has no body of kind $kind")
    }
}

/*
 * One-argument lambdas the shrinker merged into one class (V9.V); [kind] picks the body. Kinds 24 to 26 are the
 * message list's default callbacks, which ignore their argument: a giphy action (24), a tap on a quoted message
 * (25) and the result of the media gallery (26).
 */
package V9

class V(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        24, 25, 26 -> Unit
        else -> throw IllegalStateException("V9.V has no body of kind $kind")
    }
}

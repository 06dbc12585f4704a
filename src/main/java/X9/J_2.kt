/*
 * Click lambdas over a shared file that the shrinker merged into one class (X9.J_2); [kind] picks the body. Kinds 0
 * (the sender's avatar), 1 and 2 (the file row, compact or not): the callback gets the file.
 */
package X9

class J_2(@JvmField val callback: Function1<Any?, Any?>, @JvmField val attachment: Any?, @JvmField val kind: Int) : bt.a_2 {
    override fun invoke(): Any? = when (kind) {
        0, 1, 2 -> callback(attachment)
        else -> throw IllegalStateException("X9.J_2 has no body of kind $kind")
    }
}

/*
 * A one-argument function object that ignores its input and returns null, shared through its
 * single INSTANCE.
 */
package pinnedmessages

import kotlin.jvm.internal.Lambda

internal class NullResultLambda(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity),
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        val INSTANCE: NullResultLambda

        init {
            INSTANCE = NullResultLambda(1)
        }
    }
}

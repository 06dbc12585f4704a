package app.classdetail

import kotlin.jvm.internal.Lambda

/**
 * A lambda that does nothing and returns null.
 */
class EmptyLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    companion object {
        @JvmField
        val EMPTY = EmptyLambda(1)
    }

    /**
     * Ignores its argument, and EMPTY is one shared arity-1 instance.
     */
    override fun invoke(arg: Any?): Any? {
        return null
    }
}

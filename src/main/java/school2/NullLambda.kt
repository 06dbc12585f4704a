/*
 * Function object whose invoke returns null in every mode. FIRST and SECOND are shared
 * single-argument instances that differ only in mode.
 */
package school2

import kotlin.jvm.internal.Lambda

class NullLambda(arity: Int, val mode: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> null
            else -> null
        }
    }

    companion object {
        @JvmField
        val FIRST = NullLambda(1, 0)

        @JvmField
        val SECOND = NullLambda(1, 1)
    }
}

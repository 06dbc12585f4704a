/*
 * NullLambda returns null for every argument and every kind, so the three shared instances differ
 * only in the `kind` value they carry.
 */
package app.actions

import kotlin.jvm.internal.Lambda

class NullLambda(
        arity: Int,
        val kind: Int
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> null
            1 -> null
            else -> null
        }
    }

    companion object {
        @JvmField
        val ZERO_INSTANCE = NullLambda(1, 0)

        @JvmField
        val ONE_INSTANCE = NullLambda(1, 1)

        @JvmField
        val TWO_INSTANCE = NullLambda(1, 2)
    }
}

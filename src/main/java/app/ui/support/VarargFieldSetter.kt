/*
 * Overrides argument checking: variant 1 checks the arity, then passes Ls.q_2.s0(args) to
 * checkReceiver; other variants use the inherited check.
 */
package app.ui.support

import java.lang.reflect.Field

class VarargFieldSetter(
    field: Field,
    requiresInstance: Boolean,
    val variant: Int
) : FieldCallerBase(field, requiresInstance) {

    override fun checkArguments(args: Array<Any?>) {
        when (variant) {
            1 -> {
                kt.checkArgCount(this, args)
                checkReceiver(Ls.q_2.s0(args))
            }
            else -> super.checkArguments(args)
        }
    }
}

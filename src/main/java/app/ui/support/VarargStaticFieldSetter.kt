/*
 * Variant 1 runs the inherited argument check and then also passes Ls.q_2.s0(args) to
 * checkReceiver; other variants use only the inherited check.
 */
package app.ui.support

import java.lang.reflect.Field

class VarargStaticFieldSetter(
    field: Field,
    notNull: Boolean,
    requiresInstance: Boolean,
    val variant: Int
) : FieldSetterBase(field, notNull, requiresInstance) {

    override fun checkArguments(args: Array<Any?>) {
        when (variant) {
            1 -> {
                super.checkArguments(args)
                checkReceiver(Ls.q_2.s0(args))
            }
            else -> super.checkArguments(args)
        }
    }
}

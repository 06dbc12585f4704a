/*
 * Checks the arguments, writes Ls.q_2.r0(args) into the field on the stored receiver, and returns
 * Ks.z_2.a.
 */
package app.ui.support

import java.lang.reflect.Field

class InstanceFieldSetter(
    field: Field,
    notNull: Boolean,
    val receiver: Any?
) : FieldSetterBase(field, notNull, false), Caller {

    override fun call(args: Array<Any?>): Any? {
        checkArguments(args)
        val field = member as Field
        field.set(receiver, Ls.q_2.r0(args))
        return Ks.z_2.a
    }
}

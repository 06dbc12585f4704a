/*
 * Checks the arguments, writes Ls.q_2.C0(args) into the field with a null receiver, and returns
 * Ks.z_2.a.
 */
package app.ui.support

import java.lang.reflect.Field

class StaticFieldSetter(
    field: Field,
    notNull: Boolean,
    requiresInstance: Boolean
) : FieldSetterBase(field, notNull, requiresInstance), Caller {

    override fun call(args: Array<Any?>): Any? {
        checkArguments(args)
        val field = member as Field
        field.set(null, Ls.q_2.C0(args))
        return Ks.z_2.a
    }
}

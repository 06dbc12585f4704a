/*
 * Checks the arguments, writes args.last() into the field with a null receiver, and returns
 * Unit.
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
        field.set(null, args.last())
        return Unit
    }
}

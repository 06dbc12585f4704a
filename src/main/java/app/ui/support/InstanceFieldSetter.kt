/*
 * Checks the arguments, writes args.first() into the field on the stored receiver, and returns
 * Unit.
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
        field.set(receiver, args.first())
        return Unit
    }
}

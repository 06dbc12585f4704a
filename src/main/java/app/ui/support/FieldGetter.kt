/*
 * Reads the field from the receiver fixed at construction, after the argument-count check.
 */
package app.ui.support

import java.lang.reflect.Field

class FieldGetter(field: Field, val receiver: Any?) : FieldCallerBase(field, false), Caller {

    override fun call(args: Array<Any?>): Any? {
        kt.checkArgCount(this, args)
        val field = member as Field
        return field.get(receiver)
    }
}

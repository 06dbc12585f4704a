/*
 * Creates instances through a wrapped constructor reflectively, after checking the argument count
 * against the caller's arity.
 */
package app.ui.support

import java.lang.reflect.Constructor
import java.lang.reflect.Member
import java.lang.reflect.Type
import java.util.Arrays

class ConstructorCaller(
    member: Member,
    returnType: Type,
    ownerClass: Class<*>,
    parameterTypes: Array<Type>,
    val kind: Int
) : CallerBase(member, returnType, ownerClass, parameterTypes) {

    override fun call(args: Array<Any?>): Any? {
        // kind 0 appends one trailing null, so its constructor takes one more parameter than the
        // checked arity; other kinds pass a copy of args.
        when (kind) {
            0 -> {
                kt.checkArgCount(this, args)
                val constructor = member as Constructor<*>
                // The trailing null fills the extra constructor parameter
                return constructor.newInstance(*args, null)
            }
            else -> {
                kt.checkArgCount(this, args)
                val constructor = member as Constructor<*>
                return constructor.newInstance(*Arrays.copyOf(args, args.size))
            }
        }
    }
}

/*
 * Bound references to a one-argument method that the shrinker merged into one class (A.d_2), such as
 * `viewModel::add` handed to a screen as its event sink or `request::placeholder`: invoking it calls the public
 * method [name] of [receiver] whose JVM [signature] matches, with the argument. [kind] tells the merged call sites
 * apart; every kind is such a reference.
 */
package A

import java.lang.reflect.Method

class d_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any?, bt.l_2<Any?, Any?> {
    private val method: Method by lazy {
        val parameters = signature.substring(signature.indexOf('(') + 1, signature.indexOf(')'))
        owner.methods.first { it.name == name && it.parameterCount == 1 && descriptor(it.parameterTypes[0]) == parameters }
    }

    override fun invoke(argument: Any?): Any? = method.invoke(boundReceiver, argument)

    private fun descriptor(type: Class<*>): String = when {
        type == Int::class.javaPrimitiveType -> "I"
        type == Long::class.javaPrimitiveType -> "J"
        type == Boolean::class.javaPrimitiveType -> "Z"
        type == Float::class.javaPrimitiveType -> "F"
        type == Double::class.javaPrimitiveType -> "D"
        type == Byte::class.javaPrimitiveType -> "B"
        type == Char::class.javaPrimitiveType -> "C"
        type == Short::class.javaPrimitiveType -> "S"
        type.isArray -> "[" + descriptor(type.componentType!!)
        else -> "L" + type.name.replace('.', '/') + ";"
    }
}

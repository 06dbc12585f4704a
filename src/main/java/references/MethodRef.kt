package references

import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to a one-argument method [name] of [receiver] (as `receiver::name`). */
class MethodRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    private val method = owner.getMethod(name, Any::class.java)

    override fun invoke(argument: Any?): Any? {
        method.invoke(boundReceiver, argument)
        return Unit
    }
}

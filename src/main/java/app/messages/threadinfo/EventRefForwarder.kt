package app.messages.threadinfo

import base.BaseViewModel

// Forwards an event to the receiver method selected by [arity].
internal class EventRefForwarder(
    private val owner: Any,
    private val arity: Int,
) : Function1<Any?, Any?> {

    /**
     * The shape of a bound function reference (arity, receiver, owner class, name, signature,
     * flags) as the thread settings collectors build it; [kind] picks the target as [arity] does.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, receiver: Any, ownerClass: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
        this(receiver, kind)

    /**
     * Every arity the collectors use (0 to 2, and 21 to 25) forwards the event to owner's
     * BaseViewModel.emit; an owner that is no BaseViewModel throws ClassCastException.
     */
    override fun invoke(event: Any?): Any? = when (arity) {
        else -> @Suppress("UNCHECKED_CAST") (owner as BaseViewModel<Any?>).emit(event)
    }
}

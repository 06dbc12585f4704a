package app.actions

/** A remembered click handler that hands [argument] to [callback]; [kind] 5 is a poll option. */
class ArgumentCallback(@JvmField val kind: Int, private val callback: Function1<*, *>?, private val argument: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as Function1<Any?, Any?>?)?.invoke(argument)
    }
}

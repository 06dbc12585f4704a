package chatui

/** The default message handler (kind 27: flagging, which this list does not offer): does nothing. */
class DefaultHandlers(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(message: Any?): Any? = Unit
}

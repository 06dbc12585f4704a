package app.core.send

/**
 * A call that went through, with the value it gave.
 */
class SendResultSuccess(private val value: Any?) : SendResultType() {
    override fun getValue(): Any? = value
}

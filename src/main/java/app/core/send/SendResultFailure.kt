package app.core.send

/**
 * A call that failed: the HTTP status (0 when no answer came), the app's error code, the value to
 * show instead, and the cause when one was thrown.
 */
class SendResultFailure(
    val status: Int,
    val code: Int,
    private val value: Any?,
    val cause: Throwable?,
) : SendResultType() {
    override fun getValue(): Any? = value
}

package checks

/** Null checks that fail fast with a message. */
object Checks {
    @JvmStatic
    fun <T> notNull(value: T?, message: String): T = value ?: throw NullPointerException(message)

    @JvmStatic
    fun <T> requireValue(value: T?): T = value ?: throw NullPointerException()
}

package app.check

object Failures {
    /** Throws IllegalArgumentException with [message] (require's failure). */
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

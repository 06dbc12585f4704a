// Missing values of the server's answers read as zero or as no text.
package extensions

object NullSafety {
    fun longOrZero(value: Long?): Long = value ?: 0L

    fun intOrZero(value: Int?): Int = value ?: 0

    fun hasText(value: String?): Boolean = !value.isNullOrEmpty()
}

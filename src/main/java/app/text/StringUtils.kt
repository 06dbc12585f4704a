package app.text

/** String helpers of the merged tasks. */
object StringUtils {
    /** [text] split at every one of [delimiters]. */
    @JvmStatic
    fun split(text: String, delimiters: Array<String>): List<String> = text.split(*delimiters)

    /** True for null, empty or whitespace-only text. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}

package text

/**
 * String checks shared by the trackers and the attachment mapping.
 */
object StringChecks {
    /** True when [value] holds at least one non-blank character. */
    fun hasText(value: String?): Boolean = !value.isNullOrBlank()

    fun startsWith(value: String, prefix: String, ignoreCase: Boolean): Boolean = value.startsWith(prefix, ignoreCase)
}

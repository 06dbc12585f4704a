package util

/** Text checks of the survey answer rows. */
object ChatUtils {
    /** True for text holding at least one character that is not white space. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()
}

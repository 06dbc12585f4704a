package strings

/** Text checks for the view updaters. */
object Texts {
    /** True when the text is present and holds at least one character. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}

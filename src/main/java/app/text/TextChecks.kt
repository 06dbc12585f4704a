package app.text

/** Text checks of the message input and the text buttons. */
object TextChecks {
    /** True for empty text or text of white space only. */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** True for text that holds more than white space (the text buttons' label). */
    @JvmStatic
    fun isValid(text: CharSequence?): Boolean = text != null && !text.isBlank()
}

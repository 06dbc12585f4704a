package textchecks

object TextChecks {
    /** True for a non-blank id other than the literal "null". */
    @JvmStatic
    fun isUsable(text: String?): Boolean = !text.isNullOrBlank() && text != "null"
}

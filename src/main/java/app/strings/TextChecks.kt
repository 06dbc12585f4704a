package app.strings

object TextChecks {
    /** Whether [first] and [second] are the same text ([ignoreCase] as String.equals). */
    @JvmStatic
    fun sameText(first: String?, second: String?, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)
}

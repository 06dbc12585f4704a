package strings

/** True when the text is present and holds at least one character. */
fun isNotEmpty(text: String?): Boolean = !text.isNullOrEmpty()

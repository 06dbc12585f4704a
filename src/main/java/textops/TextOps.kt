package textops

object TextOps {
    /** The text without leading and trailing whitespace. */
    @JvmStatic
    fun normalize(text: String): CharSequence = text.trim()
}

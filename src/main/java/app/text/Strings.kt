package app.text

/** String helpers of the chat callbacks (LambdaDispatcher case 22). */
object Strings {
    /**
     * The part of [value] after the first [delimiter], or [missing] when there is none: a cid
     * "messaging:abc" gives the channel id "abc".
     */
    @JvmStatic
    fun delimitedPart(value: String, delimiter: String, missing: String): String = value.substringAfter(delimiter, missing)
}

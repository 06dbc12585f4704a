// Kotlin's string functions (kotlin.text) under the shrunk name the decompiled code calls them by (qu.q_2.B, isBlank).
package qu

object q_2 {
    @JvmStatic
    fun B(text: CharSequence): Boolean = text.isBlank()

    /** substringAfterLast: an id without its "type:" prefix, as the analytics events send ids. */
    @JvmStatic
    fun b0(text: String, delimiter: String, missingDelimiterValue: String): String =
        text.substringAfterLast(delimiter, missingDelimiterValue)
}

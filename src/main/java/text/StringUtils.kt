// String checks and splitting of the display-name lambda (ui.names.DisplayNameLambda).
package text

object StringUtils {
    /** True for null, empty or whitespace-only text. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    /** True when [text] begins with [prefix]. */
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** [text] split at every [delimiter]. */
    @JvmStatic
    fun split(text: String, delimiter: Char): List<String> = text.split(delimiter)
}

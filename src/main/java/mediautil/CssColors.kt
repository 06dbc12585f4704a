package mediautil

import androidx.media3.common.util.ColorParser

/** CSS colour values ("red", "#ff0000", "rgba(...)") as ARGB ints. */
object CssColors {
    @JvmStatic
    fun parse(value: String, css: Boolean): Int = if (css) ColorParser.parseCssColor(value) else ColorParser.parseTtmlColor(value)
}

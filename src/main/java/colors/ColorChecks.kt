// Checks on colour strings from the server (a school's brand colour).
package colors

import android.graphics.Color

object ColorChecks {
    /** True when Color.parseColor reads the string ("#RRGGBB", "#AARRGGBB" or a colour name). */
    @JvmStatic
    fun isValidColor(color: String?): Boolean {
        if (color.isNullOrEmpty()) return false
        return try {
            Color.parseColor(color)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}

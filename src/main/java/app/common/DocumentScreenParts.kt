/*
 * Pieces app/chat/ui2/DocumentScreenLambda.kt names in app.common: a callback that ignores its value (kind 15), the
 * message sheet's title count in the user's locale, and the sheet's text colors.
 */
package app.common

import androidx.compose.ui.graphics.Color
import java.util.Locale

class ConstantLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}

object CountLabels {
    /** The count's format (a whole number). */
    @JvmField
    val labels: String = "%d"

    /** [count] written in [locale]. */
    @JvmStatic
    fun format(locale: Locale, count: Int): String = String.format(locale, labels, count)
}

object Palette {
    @JvmField
    val textPrimary: Long = Color.Black.value.toLong()

    @JvmField
    val textSecondary: Long = Color.Gray.value.toLong()
}

package textmetrics

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

/** Works out platform text styles. */
object SizeMath {
    /**
     * The Typeface style for a font [weight] and style (1 is italic): bold from weight 600 on.
     */
    @JvmStatic
    fun computeTextMode(weight: FontWeight, style: Int): Int {
        val bold = weight >= FontWeight.W600
        val italic = style == 1
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}

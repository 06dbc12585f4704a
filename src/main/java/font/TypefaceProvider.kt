package font

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

/** Finds the default typeface at a weight and style. */
interface TypefaceProvider {
    fun getTypeface(weight: FontWeight, style: Int): Typeface
}

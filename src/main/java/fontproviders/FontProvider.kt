package fontproviders

import android.graphics.Typeface
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.FontWeight

/** Finds the typeface of a font family at a weight and style. */
interface FontProvider {
    fun getTypeface(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface
}

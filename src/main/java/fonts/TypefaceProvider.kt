package fonts

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

/** Creates platform typefaces for text: the default family or a named one, at a weight and style. */
interface TypefaceProvider {
    fun createDefaultTypeface(style: FontWeight, variant: Int): Typeface
    fun createTypefaceFromSpec(spec: FontFamilySpec, style: FontWeight, variant: Int): Typeface
}

// Compose's FontScaleConverterFactory under its shrunk name (t1.b_2): a is forScale, the converter for a font scale (null where scaling stays linear).
package t1

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

object b_2 {
    @JvmStatic
    fun a(fontScale: Float): FontScaleConverter? = FontScaleConverterFactory.forScale(fontScale)
}

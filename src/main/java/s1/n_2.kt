// A linear font scale converter under its shrunk name (s1.n_2): sp and dp differ by the font scale alone.
package s1

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

class n_2(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale

    override fun convertDpToSp(dp: Float): Float = dp / fontScale
}

/*
 * Material3's ripple under its shrunk holder name (app.chat.navigation.H2_2): c gives the ripple indication, bounded or
 * not, of [radius] dp; bit 1 of [defaults] leaves the radius to the ripple's own (bit 2 the colour, always default).
 */
package app.chat.navigation

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object H2_2 {
    @JvmStatic
    fun c(defaults: Int, radius: Float, bounded: Boolean): Indication =
        ripple(bounded = bounded, radius = if (defaults and 2 != 0) Dp.Unspecified else radius.dp)
}

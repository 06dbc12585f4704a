// Geometry helpers under the shrunk holder name app.ui.support.H_2: G rounds a rectangle to whole pixels.
package app.ui.support

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.roundToIntRect

object H_2 {
    @JvmStatic
    fun G(rect: Rect): IntRect = rect.roundToIntRect()
}

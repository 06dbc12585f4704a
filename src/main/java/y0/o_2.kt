// Compose graphics' canvas clipping under its shrunk holder name (y0.o_2): f clips a canvas to a rectangle.
package y0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas

object o_2 {
    @JvmStatic
    fun f(canvas: Canvas, rect: Rect) {
        canvas.clipRect(rect)
    }
}

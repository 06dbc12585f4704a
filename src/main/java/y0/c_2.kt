// Compose graphics' Android canvas helpers under their shrunk holder name (y0.c_2): a is the platform canvas behind a Compose canvas.
package y0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object c_2 {
    @JvmStatic
    fun a(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}

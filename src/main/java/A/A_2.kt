// Draw-context helpers the shrinker gathered into one holder (A.A_2): [s] restores the canvas and puts the draw size back.
package A

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

object A_2 {
    @JvmStatic
    fun s(drawContext: DrawContext, previousSize: Long) {
        drawContext.canvas.restore()
        drawContext.size = Size(previousSize)
    }
}

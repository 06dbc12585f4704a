// Compose graphics' path helpers under their shrunk holder name (y0.F_2): c adds a rounded rectangle to a path.
package y0

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path

object F_2 {
    @JvmStatic
    fun c(path: Path, roundRect: RoundRect) {
        path.addRoundRect(roundRect)
    }
}

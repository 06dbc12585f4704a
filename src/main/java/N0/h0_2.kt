// Compose ui's layout-coordinates helpers (LayoutCoordinatesKt) under their shrunk holder (N0): [d] the bounds in the window.
package N0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.boundsInWindow

object h0_2 {
    @JvmStatic
    fun d(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()

    /** The bounds of [coordinates] in the root. */
    @JvmStatic
    fun e(coordinates: LayoutCoordinates): Rect = coordinates.boundsInRoot()
}

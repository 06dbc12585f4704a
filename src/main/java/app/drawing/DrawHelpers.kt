/*
 * DrawScope calls with defaults chosen by a mask, as the merged draw lambdas make them. A set mask
 * bit means "use the default" for that parameter; a null path or brush draws nothing.
 */
package app.drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object DrawHelpers {
    /** Mask bits: 4 alpha, 8 style (the remaining bits are colour filter and blend mode, always defaulted). */
    fun drawPath(scope: DrawScope, path: Path?, brush: Brush?, alpha: Float, style: DrawStyle?, mask: Int) {
        if (path == null || brush == null) return
        scope.drawPath(
            path,
            brush,
            alpha = if ((mask and 4) != 0) 1f else alpha,
            style = if ((mask and 8) != 0) Fill else style ?: Fill
        )
    }

    /** topLeft and size are packed (x in the high 32 bits). Mask bits: 2 topLeft, 4 size, 8 alpha, 16 style. */
    fun drawRect(scope: DrawScope, brush: Brush?, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        if (brush == null) return
        val origin = if ((mask and 2) != 0) Offset.Zero else Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt()))
        val rectSize = if ((mask and 4) != 0) {
            Size(scope.size.width - origin.x, scope.size.height - origin.y)
        } else {
            Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
        }
        scope.drawRect(
            brush,
            origin,
            rectSize,
            alpha = if ((mask and 8) != 0) 1f else alpha,
            style = if ((mask and 16) != 0) Fill else style ?: Fill
        )
    }
}

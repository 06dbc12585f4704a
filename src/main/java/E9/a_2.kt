// A rounded shape moved by a packed offset (E9.a_2): the add-members bar's sheet top, its rounded top corners starting
// [offset] (x in the high 32 bits, y in the low, as float bits) into the bounds.
package E9

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * offset holds two Float bit patterns, x in the high 32 bits and y in the low 32; the corners are
 * given in start/end terms and resolved per layout direction.
 */
class a_2(
    private val offset: Long,
    private val topStart: CornerSize,
    private val topEnd: CornerSize,
    private val bottomEnd: CornerSize,
    private val bottomStart: CornerSize,
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val x = Float.fromBits((offset ushr 32).toInt())
        val y = Float.fromBits((offset and 0xffffffffL).toInt())
        // Each coordinate is clamped into the bounds and the rect runs to the bottom-right corner:
        // size 100×200 with offset (0, 50) gives (0, 50) to (100, 200); an offset past the size
        // leaves a zero-height or zero-width rect.
        val rect = Rect(Offset(x.coerceIn(0f, size.width), y.coerceIn(0f, size.height)), Offset(size.width, size.height))
        val base = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
        // Corners resolve against the shifted rect, so a 50% corner on that 100×150 rect becomes
        // 50 px.
        fun radius(corner: CornerSize) = CornerRadius(corner.toPx(rect.size, density))
        val path = Path().apply {
            addRoundRect(
                RoundRect(
                    rect,
                    if (layoutDirection == LayoutDirection.Ltr) radius(topStart) else radius(topEnd),
                    if (layoutDirection == LayoutDirection.Ltr) radius(topEnd) else radius(topStart),
                    if (layoutDirection == LayoutDirection.Ltr) radius(bottomEnd) else radius(bottomStart),
                    if (layoutDirection == LayoutDirection.Ltr) radius(bottomStart) else radius(bottomEnd),
                ),
            )
        }
        // A zero offset keeps the plain rounded shape over the full size instead of a generic
        // path.
        return if (x == 0f && y == 0f) base.createOutline(size, layoutDirection, density) else Outline.Generic(path)
    }
}

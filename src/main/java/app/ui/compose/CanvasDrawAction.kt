/*
 * Draw callback that strokes one diagonal line rising from the bottom edge to the top edge of a
 * box of the given height.
 */
package app.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class CanvasDrawAction(
    val strokeWidth: Dp,
    val height: Dp,
    val color: Color,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // With a height of 20px and a stroke of 4px, the line runs from (7, 20) to (17, 0),
            // because both ends are shifted right by half the stroke width.
            drawLine(
                color = color,
                start = Offset(height.toPx() * 0.25f + strokeWidth.toPx() / 2, height.toPx()),
                end = Offset(height.toPx() * 0.75f + strokeWidth.toPx() / 2, 0f),
                strokeWidth = strokeWidth.toPx(),
            )
        }
    }
}

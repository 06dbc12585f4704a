/*
 * Builds a rounded rectangle whose top-left corner sits at the radius offset rather than at the
 * origin. copy keeps that offset while replacing the corner sizes, and createOutline resolves
 * start and end corners against the layout direction.
 */
package app.ui.shape

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.LayoutDirection

/**
 * Corner-based shape whose rounded outline is placed at the [radius] offset.
 */
class RoundedCornerShape(
    val radius: Offset,
    topStart: CornerSize,
    topEnd: CornerSize,
    bottomEnd: CornerSize,
    bottomStart: CornerSize
) : CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {
    override fun copy(
        topStart: CornerSize,
        topEnd: CornerSize,
        bottomEnd: CornerSize,
        bottomStart: CornerSize
    ) = RoundedCornerShape(radius, topStart, topEnd, bottomEnd, bottomStart)

    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection
    ): Outline {
        // When the four corner sizes sum to zero, the result is a plain rectangle at the origin,
        // and this branch does not apply the radius offset.
        if ((topStart + topEnd + bottomEnd + bottomStart) == 0.0f) {
            return Outline.Rectangle(Rect(Offset.Zero, size))
        }
        // Corner arguments run top-left, top-right, bottom-right, bottom-left, and Rtl swaps start
        // with end: topStart 4 and topEnd 8 in Rtl give top-left 8 and top-right 4.
        return Outline.Rounded(
            RoundRect(
                Rect(radius, size),
                CornerRadius(if (layoutDirection == LayoutDirection.Ltr) topStart else topEnd),
                CornerRadius(if (layoutDirection == LayoutDirection.Ltr) topEnd else topStart),
                CornerRadius(if (layoutDirection == LayoutDirection.Ltr) bottomEnd else bottomStart),
                CornerRadius(if (layoutDirection == LayoutDirection.Ltr) bottomStart else bottomEnd)
            )
        )
    }
}

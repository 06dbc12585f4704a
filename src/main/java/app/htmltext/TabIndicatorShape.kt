/*
 * Appends an outline to the given Path, scaled from a 377 by 119.66 design box. A cubic curve runs
 * from a join point to the left edge, then straight lines follow the left, top and right edges,
 * and a second curve returns to the join point. curveFraction lerps every curve height toward the
 * full design height, so at 1 all curve points lie on the bottom edge and the outline becomes a
 * rectangle.
 */
package app.htmltext

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.lerp

class TabIndicatorShape(private val curveFraction: Float) :
    (Path, Size, LayoutDirection) -> Unit
{
    override
    fun invoke(
        shapeScope: Path,
        size: Size,
        layoutDirection: LayoutDirection
    )
    {
        val width = 377F
        val height = 119.66F
        // Maps design units to the given size. For example, a size of 754 by 239.32 gives xScale 2
        // and yScale 2.
        val xScale = size.width / width
        val yScale = size.height / height

        fun x(x: Float) = xScale * x
        fun y(y: Float) = yScale * y

        val connectionPointOne = 192.5F
        val handleOneRightWidth = 96.94F
        val handleOneLeftWidth = 66.36F
        val handleOneX = 116.74F
        val edgeZoneWidth = 68.24F
        val handleTwoWidth = 89.5F
        val closingHandleX = 343.5F
        val connectionPointTwo = 261F
        val closingHandleHeight = 124.59F

        // At fraction 0 this keeps the design value 96.94, at 1 it gives 119.66, and at 0.5 it
        // gives 108.3.
        val adjustedHandleOneHeight = lerp(
            start = handleOneRightWidth,
            stop = height,
            fraction = curveFraction
        )
        shapeScope.moveTo(x = x(connectionPointOne), y = y(adjustedHandleOneHeight))

        val adjustedHandleOneWidth = lerp(
            start = handleOneLeftWidth,
            stop = height,
            fraction = curveFraction
        )
        val adjustedEdgeZoneHeight = lerp(
            start = edgeZoneWidth,
            stop = height,
            fraction = curveFraction
        )
        // The start value 124.59 exceeds the design height, so below fraction 1 this control point
        // sits past the bottom edge.
        val adjustedHandleTwoHeight =
            lerp(start = closingHandleHeight, stop = height, fraction = curveFraction)

        shapeScope.cubicTo(
            x1 = x(x = handleOneX),
            y1 = y(y = adjustedHandleOneWidth),
            x2 = x(x = handleTwoWidth),
            y2 = y(y = adjustedEdgeZoneHeight),
            x3 = 0f,
            y3 = y(y = adjustedEdgeZoneHeight)
        )

        // The first curve ends on the left edge, so this line climbs that edge to the top-left
        // corner.
        shapeScope.lineTo(
            x = 0f,
            y = 0f
        )

        shapeScope.lineTo(
            x = size.width,
            y = 0f
        )

        shapeScope.lineTo(
            x = size.width,
            y = size.height
        )

        // Ends exactly at the starting point, which closes the outline without a close() call.
        shapeScope.cubicTo(
            x1 = x(x = closingHandleX),
            y1 = size.height,
            x2 = x(x = connectionPointTwo),
            y2 = y(y = adjustedHandleTwoHeight),
            x3 = x(x = connectionPointOne),
            y3 = y(y = adjustedHandleOneHeight)
        )
    }

}

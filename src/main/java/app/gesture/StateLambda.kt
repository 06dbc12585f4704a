/*
 * A one-argument function whose kind decides how it uses a shared ValueState: some kinds call a
 * stored float or offset callback, others write a toggle's chosen value, a list, a copied
 * Configuration or placed coordinates into the state, and two kinds draw a line using a stored
 * color or border.
 */
package app.gesture

import android.content.res.Configuration
import app.draw.CanvasScope
import app.foundation.BorderLine
import app.geometry.PointOffset
import app.geometry.PointSize
import app.graphics.PackedColor
import app.layout.PlacedCoordinates
import app.material.LineDimens
import app.node.ContentCanvasScope
import app.runtime.ValueState
import app.toggle.Toggle
import kotlin.reflect.jvm.internal.impl.resolve.scopes.q_2

class StateLambda(
    private val kind: Int,
    private val state: ValueState?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> (state?.value as (Float) -> Any?).invoke((p1 as Number).toFloat())
            // Only kind 1 returns the callback's result, cast to Float?; kind 0 discards it.
            1 -> return (state?.value as (Float) -> Any?).invoke((p1 as Number).toFloat()) as Float?
            2 -> {
                val target = p1 as Toggle
                state!!.value = if (target.active) target.activeValue else target.inactiveValue
            }
            3 -> {
                val list = p1 as List<*>?
                state?.value = list
            }
            4 -> {
                val position = (p1 as PointOffset).packedValue
                (state?.value as (PointOffset) -> Any?).invoke(PointOffset(position))
            }
            // A copy is stored, so later changes to the incoming Configuration object don't reach
            // the state.
            5 -> state!!.value = Configuration(p1 as Configuration)
            6 -> {
                val scope = p1 as CanvasScope
                val color = (state?.value as PackedColor).packedValue
                val length = scope.toPx(LineDimens.width)
                val thickness = scope.toPx(LineDimens.thickness)
                // Example: a 4 px stroke gives half 2, so the line's x runs from 2 to length minus
                // 2.
                val half = thickness / 2
                // Horizontal line through the center, inset by half the stroke on both ends
                scope.drawColorLine(
                    color,
                    q_2.b(half, PointOffset.y(scope.center())),
                    q_2.b(length - half, PointOffset.y(scope.center())),
                    thickness,
                    1,
                )
            }
            7 -> {
                val scope = p1 as ContentCanvasScope
                // Content is drawn first so the line is painted over it.
                scope.drawContent()
                val dimmed = (state?.value as BorderLine).thickness
                val exclusionHeight = scope.toPx(dimmed)
                val canvas = scope.canvas
                // The y is raised by half the stroke so the stroke's lower edge meets the bottom;
                // example height 100 with thickness 4 gives 98.
                val top = PointSize.height(canvas.size()) - exclusionHeight / 2
                scope.drawBrushLine(
                    (state.value as BorderLine).brush,
                    q_2.b(0.0f, top),
                    q_2.b(PointSize.width(canvas.size()), top),
                    exclusionHeight,
                )
            }
            else -> state!!.value = p1 as PlacedCoordinates?
        }
        // Every kind except 1 returns Unit.
        return Unit
    }
}

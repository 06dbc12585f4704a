/*
 * Provides a one-argument callable whose branch is chosen by kind. Kind 0 draws the node's content
 * and then a rectangle over it, with the captured layer as brush and x and y passed to
 * DrawHelpers.drawRect. Any other kind places the captured Placeable at x plus y, added per packed
 * half, plus the placeable's apparentToRealOffset.
 */
package app.border

import app.drawing.DrawHelpers
import app.drawing.DrawStyle
import app.gesture.Content
import app.graphics.Brush
import app.layout.Placeable
import app.layout.PlacementScope
import app.node.NodeDrawScope
import app.unit.IntOffset
import kotlin.jvm.internal.Lambda

/**
 * The meaning of layer, x, y and state depends on kind, and each is cast inside its branch, so a
 * mismatched capture fails with ClassCastException at invoke.
 */
class CapturedLambda(@JvmField val layer: Any?, @JvmField val x: Long, @JvmField val y: Long, @JvmField val state: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val o1 = p0 as NodeDrawScope
                // Content is drawn first so the rectangle is painted over it.
                o1.drawContent()
                val style = state as DrawStyle?
                DrawHelpers.drawRect(o1, layer as Brush?, x, y, 0.0f, style, 104)
                return Unit
            }
            else -> {
                val measureScope1 = p0 as PlacementScope
                val width = x
                val layerBlock = state as Content?
                val placeable = layer as Placeable

                PlacementScope.handleMotionFramePlacement(measureScope1, placeable)
                // Adds both packed offsets component-wise: high 32 bits and low 32 bits.
                val width2: Int = (width shr 32).toInt() + (y shr 32).toInt()
                // Each half is read as a signed Int before adding, so for x = (3 shl 32) or 5 and
                // y = (10 shl 32) or 7 the result packs 13 and 12.
                val height2: Int = (width and 0xffffffffL).toInt() + (y and 0xffffffffL).toInt()
                val j1 = (width2.toLong() shl 32) or (height2.toLong() and 0xffffffffL)

                placeable.placeAt(IntOffset.plus(j1, placeable.apparentToRealOffset), 0.0f, layerBlock)
                return Unit
            }
        }
    }
}

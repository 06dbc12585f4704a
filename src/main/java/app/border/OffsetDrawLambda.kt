/*
 * Draws a node's content and then an image taken from a shared reference, shifted by the rect's
 * left and top. The translation is applied to the draw transform before drawing and reversed in
 * finally, so an exception from drawImage does not leave later drawing shifted.
 */
package app.border

import app.drawing.DrawHelpers
import app.drawing.DrawTransform
import app.geometry.Rect
import app.graphics.ColorFilter
import app.graphics.ImageBitmap
import app.node.NodeDrawScope
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class OffsetDrawLambda(@JvmField val offset: Rect, @JvmField val elementRef1: Ref.ObjectRef<*>, @JvmField val duration: Long, @JvmField val interpolator: ColorFilter?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        val objectRef1 = elementRef1

        val drawScope = p0 as NodeDrawScope
        drawScope.drawContent()

        val b14 = drawScope.canvasDrawScope
        val j1 = offset
        val drawThing = b14.drawContext.transform as DrawTransform

        val vOffsetX = j1.left
        val vOffsetY = j1.top
        drawThing.translate(vOffsetX, vOffsetY)
        try {
            // The image is read from the reference on every invoke, so replacing
            // elementRef1.element changes what the next draw shows.
            DrawHelpers.drawImage(drawScope, objectRef1.element as ImageBitmap?, duration, 0L, 0.0f, interpolator, 0, 890)
        } finally {
            // Undo the translation applied before drawing.
            (b14.drawContext.transform as DrawTransform).translate(-vOffsetX, -vOffsetY)
        }
        return Unit
    }
}

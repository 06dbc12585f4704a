/*
 * The pinch-zoom handler of a zoomable image (shrunk to app.htmltext.V): each transform step multiplies [scale]
 * (kept within 1..5) and moves [offset] by the pan, kept so that the scaled image still covers a box of
 * [width] x [height] pixels. At scale 1 the image sits centred with no offset.
 */
package app.htmltext

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class V(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val scale: MutableFloatState,
    @JvmField val offset: MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(zoomChange: Any?, panChange: Any?, rotationChange: Any?): Any? {
        val newScale = (scale.floatValue * (zoomChange as Float)).coerceIn(1f, 5f)
        val maxX = width * (newScale - 1f) / 2f
        val maxY = height * (newScale - 1f) / 2f
        val current = offset.value as Offset
        val pan = panChange as Offset
        val moved = Offset(
            (current.x + pan.x * newScale).coerceIn(-maxX, maxX),
            (current.y + pan.y * newScale).coerceIn(-maxY, maxY),
        )
        scale.floatValue = newScale
        @Suppress("UNCHECKED_CAST")
        (offset as MutableState<Offset>).value = moved
        return Unit
    }
}

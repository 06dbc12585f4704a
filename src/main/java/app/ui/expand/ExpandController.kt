/*
 * Expands a rounded layout between its collapsed and full size (VisibilityAnimatorListener kind
 * 2): setFraction 0 is collapsed, 1 expanded. While it runs the layout is clipped to a rounded
 * outline (B the clip path, C its corner radius); at the end both are reset.
 */
package app.ui.expand

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.widget.FrameLayout

class ExpandController(val clippableLayout: ClippableLayout, private val collapsedRadius: Float) {

    fun setFraction(fraction: Float) {
        val layout = clippableLayout
        val radius = collapsedRadius * (1f - fraction)
        layout.C = radius
        layout.B = Path().apply {
            addRoundRect(RectF(0f, 0f, layout.width.toFloat(), layout.height * fraction.coerceIn(0f, 1f)), radius, radius, Path.Direction.CW)
        }
        layout.invalidate()
    }

    /** A frame that draws its children inside the clip path B, when one is set. */
    class ClippableLayout(context: Context) : FrameLayout(context) {
        @JvmField var B: Path? = null
        @JvmField var C: Float = 0f

        override fun dispatchDraw(canvas: Canvas) {
            val clip = B
            if (clip == null) {
                super.dispatchDraw(canvas)
                return
            }
            val saved = canvas.save()
            canvas.clipPath(clip)
            super.dispatchDraw(canvas)
            canvas.restoreToCount(saved)
        }
    }
}

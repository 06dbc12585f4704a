package v

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A card background: a rounded rectangle in one colour. Field names are the ones AppHelper's card
 * helpers use: a is the corner radius, e the shadow padding, f and g whether the bounds are inset
 * by that padding (f) and by the extra corner padding (g).
 */
class RoundRectDrawable(color: Int, radius: Float) : Drawable() {
    @JvmField var a: Float = radius
    @JvmField var e: Float = 0f
    @JvmField var f: Boolean = false
    @JvmField var g: Boolean = true

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply { this.color = color }
    private val boundsF = RectF()
    private val boundsI = Rect()

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(boundsF, a, a, paint)
    }

    /** Recomputes the drawn rectangle from [bounds] (the drawable's own when null) and the padding flags. */
    fun updateBounds(bounds: Rect?) {
        val b = bounds ?: getBounds()
        boundsF.set(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat())
        boundsI.set(b)
        if (f) {
            val vInset = RoundRectDrawableWithShadow.b(e, a, g)
            val hInset = RoundRectDrawableWithShadow.a(e, a, g)
            boundsI.inset(Math.ceil(hInset.toDouble()).toInt(), Math.ceil(vInset.toDouble()).toInt())
            boundsF.set(boundsI)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateBounds(bounds)
    }

    override fun getOutline(outline: Outline) {
        outline.setRoundRect(boundsI, a)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

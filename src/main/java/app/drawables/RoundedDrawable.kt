/*
 * Draws a bitmap scaled to the bounds, with rounded corners once the paint carries [shader] and
 * [cornerRadius] is set; with no shader on the paint the bitmap is drawn plain. isCircular makes the
 * radius half the shorter side.
 */
package app.drawables

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * Draws one bitmap stretched over the drawable's bounds, as a rounded rectangle when a caller puts
 * [shader] on the public [paint] and as a plain bitmap otherwise. Each draw rebuilds the shader's
 * matrix from the current bounds, so bounds changes need no extra step, and alpha and colour
 * filter apply to the same paint on both paths.
 */
class RoundedDrawable(resources: Resources, private val bitmap: Bitmap) : Drawable() {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

    /**
     * The display density, against which the bitmap's own density scales the intrinsic size.
     */
    private val density = resources.displayMetrics.densityDpi
    private val bitmapRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
    private val drawRect = RectF()
    private val shaderMatrix = Matrix()

    var cornerRadius: Float = 0f

    var isCircular: Boolean = false
        set(value) {
            field = value
            // The radius is taken from the bounds at the time of setting: 100x60 bounds give 30,
            // and later bounds changes leave it as it is.
            if (value) cornerRadius = minOf(bounds.width(), bounds.height()) / 2f
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        drawRect.set(bounds)
        if (paint.shader == null) {
            canvas.drawBitmap(bitmap, null, drawRect, paint)
        } else {
            // FILL stretches each axis on its own: a 200x100 bitmap in 100x100 bounds scales x by
            // 0.5 and y by 1.
            shaderMatrix.setRectToRect(bitmapRect, drawRect, Matrix.ScaleToFit.FILL)
            shader.setLocalMatrix(shaderMatrix)
            canvas.drawRoundRect(drawRect, cornerRadius, cornerRadius, paint)
        }
    }

    override fun getIntrinsicWidth(): Int = bitmap.getScaledWidth(density)

    override fun getIntrinsicHeight(): Int = bitmap.getScaledHeight(density)

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

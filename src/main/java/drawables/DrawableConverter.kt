/*
 * Draws a drawable into a new bitmap of the requested config, fitted into the requested size by
 * the scale; with allowInexact a drawable that is already a bitmap of that config is reused when
 * it is no larger than needed.
 */
package drawables

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil3.size.Dimension
import coil3.size.Scale
import coil3.size.Size
import kotlin.math.roundToInt

object DrawableConverter {
    @JvmStatic
    fun convertToBitmap(drawable: Drawable, config: Bitmap.Config, size: Size, scale: Scale, allowInexact: Boolean): Bitmap {
        val srcWidth = drawable.intrinsicWidth.takeIf { it > 0 } ?: 512
        val srcHeight = drawable.intrinsicHeight.takeIf { it > 0 } ?: 512
        val dstWidth = (size.width as? Dimension.Pixels)?.px ?: srcWidth
        val dstHeight = (size.height as? Dimension.Pixels)?.px ?: srcHeight
        val widthPercent = dstWidth.toDouble() / srcWidth
        val heightPercent = dstHeight.toDouble() / srcHeight
        var multiplier = if (scale == Scale.FILL) maxOf(widthPercent, heightPercent) else minOf(widthPercent, heightPercent)
        if (allowInexact) multiplier = multiplier.coerceAtMost(1.0)
        val width = (multiplier * srcWidth).roundToInt().coerceAtLeast(1)
        val height = (multiplier * srcHeight).roundToInt().coerceAtLeast(1)
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            if (bitmap != null && bitmap.config == config && bitmap.width == width && bitmap.height == height) return bitmap
        }
        val bitmap = Bitmap.createBitmap(width, height, config)
        val bounds = drawable.copyBounds()
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        drawable.bounds = bounds
        return bitmap
    }
}

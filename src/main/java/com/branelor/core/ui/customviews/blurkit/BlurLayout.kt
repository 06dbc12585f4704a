/*
 * A frame layout that draws a blurred copy of the window content behind it, under its children.
 * The content is drawn scaled down, box-blurred and drawn back stretched, so a small radius at a
 * small scale gives a wide, cheap blur.
 */
package com.branelor.core.ui.customviews.blurkit

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class BlurLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val downscale = 0.12f
    private val blurRadius = 12
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private var capturing = false

    init {
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        // While the window is drawn into the snapshot this layout draws nothing of its own.
        if (capturing) return
        blurredBackground()?.let { bitmap ->
            canvas.drawBitmap(bitmap, null, Rect(0, 0, width, height), paint)
        }
        super.onDraw(canvas)
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (!capturing) super.dispatchDraw(canvas)
    }

    /**
     * The content under this layout, scaled down and blurred; null before layout. In a dialog the
     * content is the activity's window behind it.
     */
    private fun blurredBackground(): Bitmap? {
        val root: View = hostActivity()?.window?.decorView ?: rootView ?: return null
        if (root === this || width == 0 || height == 0) return null
        val scaledWidth = maxOf(1, (width * downscale).toInt())
        val scaledHeight = maxOf(1, (height * downscale).toInt())
        val bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
        val location = IntArray(2)
        val rootLocation = IntArray(2)
        getLocationOnScreen(location)
        root.getLocationOnScreen(rootLocation)
        val snapshot = Canvas(bitmap)
        snapshot.scale(downscale, downscale)
        snapshot.translate(
            (rootLocation[0] - location[0]).toFloat(),
            (rootLocation[1] - location[1]).toFloat()
        )
        capturing = true
        try {
            root.draw(snapshot)
        } finally {
            capturing = false
        }
        boxBlur(bitmap, blurRadius)
        return bitmap
    }

    private fun hostActivity(): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** Two passes of a running-sum box blur, horizontal then vertical, in place. */
    private fun boxBlur(bitmap: Bitmap, radius: Int) {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val out = IntArray(w * h)
        blurPass(pixels, out, w, h, radius, 1, w)
        blurPass(out, pixels, h, w, radius, w, 1)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
    }

    // Blurs `lines` lines of `length` pixels; step moves along a line, lineStep to the next one.
    private fun blurPass(src: IntArray, dst: IntArray, length: Int, lines: Int, radius: Int, step: Int, lineStep: Int) {
        val size = radius * 2 + 1
        for (line in 0 until lines) {
            val base = line * lineStep
            var a = 0; var r = 0; var g = 0; var b = 0
            for (i in -radius..radius) {
                val p = src[base + i.coerceIn(0, length - 1) * step]
                a += p ushr 24; r += p shr 16 and 0xff; g += p shr 8 and 0xff; b += p and 0xff
            }
            for (i in 0 until length) {
                dst[base + i * step] = (a / size shl 24) or (r / size shl 16) or (g / size shl 8) or (b / size)
                val leaving = src[base + (i - radius).coerceIn(0, length - 1) * step]
                val entering = src[base + (i + radius + 1).coerceIn(0, length - 1) * step]
                a += (entering ushr 24) - (leaving ushr 24)
                r += (entering shr 16 and 0xff) - (leaving shr 16 and 0xff)
                g += (entering shr 8 and 0xff) - (leaving shr 8 and 0xff)
                b += (entering and 0xff) - (leaving and 0xff)
            }
        }
    }
}

/*
 * Paints a shape filled with a background color, an optional border and one line of text centered
 * in the bounds, all configured from a TextDrawableBuilder. ShapeDrawable fills the shape with its
 * own paint, while the border and the text use separate paints created here. When the builder's
 * font size is negative, the text size follows the bounds, so the drawable scales with whatever
 * bounds it is given.
 */
package app.ui5

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.RoundRectShape

class TextDrawable(
    builder: TextDrawableBuilder
) : ShapeDrawable(builder.shape as RectShape) {

    /**
     * The builder's shape must be a RectShape or a subclass such as OvalShape or RoundRectShape;
     * otherwise this cast throws.
     */
    private val shape: RectShape = builder.shape as RectShape
    /**
     * Both fixed sizes are -1, so draw always uses the bounds. The intrinsic size getters also
     * return -1, which Drawable treats as having no intrinsic size.
     */
    private val fixedHeight: Int = -1
    private val fixedWidth: Int = -1
    private val text: String = builder.text as String
    private val fontSize: Int = builder.fontSize
    private val textPaint: Paint = Paint().apply {
        color = builder.textColor
        isAntiAlias = true
        isFakeBoldText = false
        style = Paint.Style.FILL
        typeface = builder.typeface as Typeface
        textAlign = Paint.Align.CENTER
        strokeWidth = builder.borderWidth.toFloat()
    }
    private val borderWidth: Int = builder.borderWidth
    /**
     * The border reuses the text color.
     */
    private val borderPaint: Paint = Paint().apply {
        color = textPaint.color
        style = Paint.Style.STROKE
        strokeWidth = borderWidth.toFloat()
    }

    init {
        // ShapeDrawable fills the shape with its own paint, so the background color is set on that
        // paint.
        paint.color = builder.backgroundColor
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val bounds = bounds
        if (borderWidth > 0) {
            val rect = RectF(bounds)
            // A stroke is centered on the rect edge, so insetting by half its width keeps the
            // border inside the bounds; a 4 px border is inset by 2 px.
            val inset = borderWidth / 2.0f
            rect.inset(inset, inset)
            when (shape) {
                is OvalShape -> canvas.drawOval(rect, borderPaint)
                is RoundRectShape -> {
                    val border = shape.clone()
                    border.resize(rect.width(), rect.height())
                    val saved = canvas.save()
                    canvas.translate(rect.left, rect.top)
                    border.draw(canvas, borderPaint)
                    canvas.restoreToCount(saved)
                }
                else -> canvas.drawRect(rect, borderPaint)
            }
        }
        // Translating to the top-left of the bounds lets the text math below use coordinates
        // relative to the drawable. restoreToCount then undoes the translation for the caller's
        // canvas.
        val count = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        val width = if (fixedWidth < 0) bounds.width() else fixedWidth
        val height = if (fixedHeight < 0) bounds.height() else fixedHeight
        // Example: bounds of 80x60 with a negative font size give a text size of 30.
        val textSize = if (fontSize < 0) Math.min(width, height) / 2 else fontSize
        textPaint.textSize = textSize.toFloat()
        // Ascent is negative and descent positive, so subtracting their average centers the glyphs
        // vertically. Height 60 with ascent -28 and descent 8 puts the baseline at 30 + 10 = 40.
        val textBaseLineY =
            (height / 2).toFloat() - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(text, width / 2.0f, textBaseLineY, textPaint)
        canvas.restoreToCount(count)
    }

    override fun getIntrinsicHeight(): Int {
        return fixedHeight
    }

    override fun getIntrinsicWidth(): Int {
        return fixedWidth
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Alpha and color filter reach only the text paint; the background and border paints keep
     * their own.
     */
    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        textPaint.colorFilter = cf
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}

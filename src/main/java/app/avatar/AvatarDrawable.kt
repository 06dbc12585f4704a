/*
 * A round (or any shape) avatar that shows a person's initials on a solid colour, used where no
 * photo loads. Set up through builder(), then passed to the image request as its fallback.
 */
package app.avatar

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.Shape

class AvatarDrawable(builder: Builder) : ShapeDrawable(builder.shape) {

    class Builder {
        var text: String = ""
        var color: Int = Color.GRAY
        var textColor: Int = Color.WHITE
        var shape: Shape = OvalShape()
        /** Width in pixels of a ring in the text colour around the shape; 0 draws none. */
        var borderThickness: Int = 0
    }

    companion object {
        fun builder(): Builder = Builder()
    }

    private val text = builder.text
    private val borderThickness = builder.borderThickness

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = builder.textColor
        typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
        textAlign = Paint.Align.CENTER
        style = Paint.Style.FILL
    }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = builder.textColor
        style = Paint.Style.STROKE
        strokeWidth = builder.borderThickness.toFloat()
    }

    init {
        paint.color = builder.color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val r = bounds
        if (borderThickness > 0) {
            val inset = borderThickness / 2f
            val border = shape.clone()
            border.resize(r.width() - 2 * inset, r.height() - 2 * inset)
            canvas.save()
            canvas.translate(r.left + inset, r.top + inset)
            border.draw(canvas, borderPaint)
            canvas.restore()
        }
        // The initials take half the smaller side, centred on the baseline.
        textPaint.textSize = minOf(r.width(), r.height()) / 2f
        val y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(text, r.exactCenterX(), y, textPaint)
    }
}

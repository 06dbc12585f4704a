/*
 * Draws text as a badge: a filled circle in fillColor behind the characters, then the text in
 * stringColor. The span's width is the text width, and font metrics are left unchanged.
 */
package eb

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

class ThemedSpan :  ReplacementSpan() {

    var fillColor = 0
    var stringColor = 0

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        paint.color = fillColor
        val width = paint.measureText(text, start, end).roundToInt()
        // Circle radius is fixed at 26 px, and its center sits half the text width past x with a
        // vertical position scaled by 1.15; with top 0 and bottom 41 the center y is (40 / 2) *
        // 1.15 = 23.
        canvas.drawCircle(x + width / 2f, ((bottom + top - 1) / 2f)*1.15f, 26f, paint)
        paint.color = stringColor
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }


    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return paint.measureText(text, start, end).roundToInt()
    }
}

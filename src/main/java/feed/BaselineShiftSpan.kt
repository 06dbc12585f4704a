package feed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Shifts the baseline by a quarter of the sum of the font's ascent and descent.
 */
class BaselineShiftSpan: MetricAffectingSpan() {
    /**
     * ascent() is negative, so the text usually rises: ascent -40 and descent 10 give -30/4,
     * truncated to -7.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.baselineShift = textPaint.baselineShift + ((textPaint.descent() + textPaint.ascent()) / 4f).toInt()
    }

    /**
     * Same shift as drawing, so measurement matches.
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.baselineShift = textPaint.baselineShift + ((textPaint.descent() + textPaint.ascent()) / 4f).toInt()
    }
}

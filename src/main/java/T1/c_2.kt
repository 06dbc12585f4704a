// androidx.core's PrecomputedTextCompat.Params under its shrunk name (T1.c_2), and its constructor from the four text parameters.
package T1

import android.graphics.Paint
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import androidx.core.text.PrecomputedTextCompat

typealias c_2 = PrecomputedTextCompat.Params

/** The parameters of [paint] laid out with [textDirection], [breakStrategy] and [hyphenationFrequency]. */
fun c_2(paint: Paint, textDirection: TextDirectionHeuristic, breakStrategy: Int, hyphenationFrequency: Int): PrecomputedTextCompat.Params =
    PrecomputedTextCompat.Params.Builder(paint as TextPaint)
        .setTextDirection(textDirection)
        .setBreakStrategy(breakStrategy)
        .setHyphenationFrequency(hyphenationFrequency)
        .build()

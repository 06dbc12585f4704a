// The platform text calls of API 28 that androidx.core's TextViewCompat makes, under their shrunk holder name (O1.a_2).
package O1

import android.icu.text.DecimalFormatSymbols
import android.text.PrecomputedText
import android.widget.TextView

object a_2 {
    /** The ten digit strings of [symbols] (DecimalFormatSymbols.getDigitStrings). */
    @JvmStatic
    fun d(symbols: DecimalFormatSymbols): Array<String> = symbols.digitStrings

    /** The text measuring parameters of [view] (TextView.getTextMetricsParams). */
    @JvmStatic
    fun m(view: TextView): PrecomputedText.Params = view.textMetricsParams

    /** TextView.setFirstBaselineToTopHeight. */
    @JvmStatic
    fun p(view: TextView, firstBaselineToTopHeight: Int) {
        view.firstBaselineToTopHeight = firstBaselineToTopHeight
    }
}

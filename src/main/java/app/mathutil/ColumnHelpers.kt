// Rounding as the decoder's density scaling uses it.
package app.mathutil

import kotlin.math.roundToInt

object ColumnHelpers {
    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()
}

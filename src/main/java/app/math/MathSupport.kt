// Rounding as the offset callbacks call it: roundToInt rounds half away from zero (kotlin.math.roundToInt).
package app.math

import kotlin.math.roundToInt

object MathSupport {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}

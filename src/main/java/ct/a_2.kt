/*
 * Helpers the shrinker gathered into one holder (ct.a_2): P rounds a pixel value to whole pixels
 * (roundToInt).
 */
package ct

import kotlin.math.roundToInt

object a_2 {
    @JvmStatic
    fun P(value: Float): Int = value.roundToInt()
}

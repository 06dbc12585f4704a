// Compose's text layout helpers under their shrunk holder name (P.i0_2): q rounds a width up to whole pixels (ceilToIntPx).
package P

import kotlin.math.ceil

object i0_2 {
    @JvmStatic
    fun q(value: Float): Int = ceil(value).toInt()
}

/*
 * Insets limited to some sides (compose foundation's WindowInsets.only) under its shrunk name (G.p0_2): [sides] holds
 * WindowInsetsSides' bits (1/2 right and 4/8 left in RTL/LTR, 16 top, 32 bottom).
 */
package G

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

fun p0_2(insets: WindowInsets, sides: Int): WindowInsets {
    var kept: WindowInsetsSides? = null
    fun keep(bits: Int, side: WindowInsetsSides) {
        if (sides and bits == bits) kept = kept?.plus(side) ?: side
    }
    keep(9, WindowInsetsSides.Start)
    keep(6, WindowInsetsSides.End)
    keep(16, WindowInsetsSides.Top)
    keep(32, WindowInsetsSides.Bottom)
    return kept?.let { insets.only(it) } ?: WindowInsets(0, 0, 0, 0)
}

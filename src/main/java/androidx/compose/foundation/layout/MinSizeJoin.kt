// Foundation's defaultMinSize under its shrunk holder (c_2.b): [modifier] at least [minWidth] x [minHeight] dp; bit 0
// (1) or 1 (2) of [defaults] set leaves that side unbounded.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun c_2.b(modifier: Modifier?, minWidth: Float, minHeight: Float, defaults: Int): Modifier = (modifier ?: Modifier).defaultMinSize(
    minWidth = if (defaults and 1 != 0) Dp.Unspecified else minWidth.dp,
    minHeight = if (defaults and 2 != 0) Dp.Unspecified else minHeight.dp,
)

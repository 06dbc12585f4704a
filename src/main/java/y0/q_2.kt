// Compose's Color under its shrunk name (y0.q_2), and its constructor from a packed value.
package y0

import androidx.compose.ui.graphics.Color

typealias q_2 = Color

/** The color whose packed value is [value]. */
fun q_2(value: Long): Color = Color(value.toULong())

// Compose's SolidColor brush under its shrunk name (y0.L_2), and its constructor from a packed color.
package y0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias L_2 = SolidColor

fun L_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

// Compose's Color.Unspecified under its shrunk Companion name (y0.q_2.j), as a file card's icon tint reads it: the icon
// keeps its own colours.
package y0

import androidx.compose.ui.graphics.Color

val Color.Companion.j: Color get() = Unspecified

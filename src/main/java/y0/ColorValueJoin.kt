// Compose's Color's packed value under its shrunk name (y0.q_2's a), as the message text formatter reads a mention
// colour.
package y0

import androidx.compose.ui.graphics.Color

val Color.a: Long get() = value.toLong()

// Compose graphics' LinearGradient under its shrunk name (y0.z_2): a gradient from start to end (packed offsets).
package y0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

typealias z_2 = androidx.compose.ui.graphics.LinearGradient

fun z_2(start: Long, end: Long, colors: List<Color>): Brush = Brush.linearGradient(
    colors,
    Offset(Float.fromBits((start shr 32).toInt()), Float.fromBits(start.toInt())),
    Offset(Float.fromBits((end shr 32).toInt()), Float.fromBits(end.toInt()))
)

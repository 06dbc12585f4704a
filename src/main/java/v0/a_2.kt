// A shape with rounded top corners under its shrunk name (v0.a_2): [topStart] and [topEnd] in dp, the bottom square
// (a sheet's or scrim's top edge).
package v0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
fun a_2(topStart: Float, topEnd: Float, defaults: Int, flag: Boolean): Shape =
    RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp, bottomEnd = 0.dp, bottomStart = 0.dp)

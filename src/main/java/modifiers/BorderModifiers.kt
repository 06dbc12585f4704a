/*
 * Wraps Compose's border modifier for callers that pass either a Float width with a packed Long
 * colour or a Dp width with a brush. The Long's bits are read by toULong as Compose's packed Color
 * value, not as an ARGB Int.
 */
package modifiers

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object BorderModifiers {
    /** A border [width] dp wide in the packed colour [color], following [shape]. */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic
    fun borderWithBrush(modifier: Modifier, width: Dp, brush: Brush, shape: Shape): Modifier = modifier.border(width, brush, shape)
}

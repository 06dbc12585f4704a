/*
 * Compose foundation's border modifier in the compiled call form the decompiled composables use (shrunk to Av.h_2.B):
 * [width] in dp, the packed [color] and the [shape] the border follows.
 */
package Av

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object h_2 {
    @JvmStatic
    fun B(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}

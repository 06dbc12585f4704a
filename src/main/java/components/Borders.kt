package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object Borders {
    /** A solid border [width] dp wide. */
    @JvmStatic
    fun stroke(width: Float, color: Color): BorderStroke = BorderStroke(width.dp, color)
}

package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object GraphicsDefaults {
    @JvmField
    val RECTANGLE: Shape = RectangleShape

    /** The packed colour value of an ARGB colour (as the merged code passes colours). */
    @JvmStatic
    fun colorOf(argb: Long): Long = Color(argb).value.toLong()
}

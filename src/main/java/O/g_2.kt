// Compose foundation's shape helpers under their shrunk holder name (O.g_2): a is the circle, a(size) a rounded rectangle.
package O

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object g_2 {
    @JvmField
    val a: RoundedCornerShape = CircleShape

    /** Rounded corners of [size] dp. */
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    /** Rounded corners of [percent] percent of the shorter side. */
    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}

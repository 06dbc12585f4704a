// The app's placeholder colours under their shrunk holder name (B6.a_2), packed as Compose colours: d the light grey
// of a placeholder chip, e the darker grey of its icon.
package B6

import androidx.compose.ui.graphics.Color

object a_2 {
    @JvmField
    val d: Long = Color(0xFFE0E0E0).value.toLong()

    @JvmField
    val e: Long = Color(0xFF9E9E9E).value.toLong()
}

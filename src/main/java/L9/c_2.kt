// Colors under the shrunk holder name L9.c_2: a is white (a dialog's background).
package L9

import androidx.compose.ui.graphics.Color

object c_2 {
    @JvmField
    val a: Long = Color.White.value.toLong()
}

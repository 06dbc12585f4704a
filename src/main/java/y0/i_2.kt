// Compose graphics' path factory under its shrunk holder name (y0.i_2): a() is a new, empty Android-backed path.
package y0

import androidx.compose.ui.graphics.AndroidPath

object i_2 {
    @JvmStatic
    fun a(): AndroidPath = AndroidPath()
}

// Compose geometry helpers under their shrunk holder (kq): [k] the centre of a packed Size.
package kq

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center

object a_2 {
    @JvmStatic
    fun k(size: Long): Offset = Size(size).center
}

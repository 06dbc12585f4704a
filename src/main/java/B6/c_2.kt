// The app's fixed colours under their shrunk holder name (B6.c_2), packed as Compose colours: h the neutral grey of
// settled items (a completed form's status in the ward forms list), as R.color.neutral.
package B6

import androidx.compose.ui.graphics.Color

object c_2 {
    @JvmField
    val h: Long = Color(0xFF757575).value.toLong()
}

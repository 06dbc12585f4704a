// The author-name text style of an announcement card (B6.b_2.b in the compiled call form).
package B6

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object b_2 {
    @JvmField
    val b: TextStyle = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 14.sp)
}

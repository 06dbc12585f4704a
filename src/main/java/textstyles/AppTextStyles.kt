package textstyles

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The text styles of the moderated message row: its title and its time. */
object AppTextStyles {
    val Body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val Caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
}

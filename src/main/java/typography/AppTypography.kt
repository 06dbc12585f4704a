/*
 * Fixed Compose text styles whose line height runs 4 to 8 sp above the font size, from caption (12
 * on 16 sp) up to sheetTitle (20 on 28 sp).
 */
package typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Fixed text styles of the app's sheets and cards. */
object AppTypography {
    val title = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    val label = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
    /**
     * body and optionLabel share size, line height and the default weight.
     */
    val body = TextStyle(fontSize = 16.sp, lineHeight = 24.sp)
    val caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    val sheetTitle = TextStyle(fontSize = 20.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold)
    val optionLabel = TextStyle(fontSize = 16.sp, lineHeight = 24.sp)
}

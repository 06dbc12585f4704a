package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Fixed text styles of the screens that don't read the theme's type scale. */
object TextStyles {
    /** Section titles in settings screens. */
    @JvmField
    val sectionTitle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp)

    /** Labels of text buttons. */
    @JvmField
    val button = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.1.sp)

    /** Small explanatory text under a title. */
    @JvmField
    val caption = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp)

    /** A mentioned member's name in a channel preview. */
    @JvmField
    val mentionName = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)

    /** Notes under a form field. */
    @JvmField
    val note = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp)

    /** Labels beside a switch. */
    @JvmField
    val toggle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)
}

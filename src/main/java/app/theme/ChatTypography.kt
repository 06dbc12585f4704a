package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The thread composer's text styles: [body] for a label, [caption] for the small count beside it. */
object ChatTypography {
    val body: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val caption: TextStyle get() = theme.TextStyles.caption
}

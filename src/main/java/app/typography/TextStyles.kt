/* The text styles of the pinned-message screen (app/notes/ChatComposables.kt): a title, body text and captions. */
package app.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object TextStyles {
    val Title = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp)
    val Body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val Caption: TextStyle get() = theme.TextStyles.caption
    /** The title of a header row (app.account.PreferenceScreenContent). */
    val header: TextStyle get() = Title
}

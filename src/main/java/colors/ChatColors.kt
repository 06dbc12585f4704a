/*
 * The thread settings card's colours under the names app/oblevel/CardContent.kt reads: its text (main and secondary),
 * a disabled button's background and text, and the primary, secondary (text on primary) and accent colours.
 */
package colors

import androidx.compose.ui.graphics.Color
import app.ui.theme.ClassesMapper

object ChatColors {
    val TextColor: Color = ClassesMapper.onSurface
    val TextColor2: Color = Color(0xFF5F6368)
    val disabledText: Color = Color(0xFF9AA0A6)
    val disabledBackground: Color = Color(0xFFE8EAED)
    val primary: Color = ClassesMapper.primary
    val secondary: Color = Color.White
    val accent: Color = ClassesMapper.primary
}

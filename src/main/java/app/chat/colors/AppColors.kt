package app.chat.colors

import androidx.compose.ui.graphics.Color
import app.ui.theme.ClassesMapper
import chatui.ChatColors

/** The chat screens' fixed colours: screen and input backgrounds, the own bubble and the brand colour. */
object AppColors {
    val background: Color = Color.White
    val primary: Color = ClassesMapper.primary
    val ownMessageBackground: Color = Color(ChatColors.ownBubble(false).toULong())
    val inputBackground: Color = Color(0xFFF2F5F9)
}

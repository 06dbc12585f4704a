package chatstyle

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/** The chat theme's colours in the roles the chat's small renderers read (LocalChatColors.current.iconTint). */
object LocalChatColors {
    val current: ChatIconColors
        @Composable get() = ChatIconColors(iconTint = ChatTheme.colors.textLowEmphasis)
}

/** [iconTint] tints status and action icons: the theme's low-emphasis text colour. */
data class ChatIconColors(val iconTint: Color)

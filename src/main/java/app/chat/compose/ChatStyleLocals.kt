package app.chat.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import io.getstream.chat.android.compose.ui.theme.ChatTheme

/**
 * The chat theme's colours under the roles the poll screens read: [ChatStyleColors.label] for
 * labels, [ChatStyleColors.border] for a field's outline, [ChatStyleColors.error] for a field in
 * error.
 */
object ChatStyleLocals {
    val current: ChatStyleColors
        @Composable get() = ChatTheme.colors.let {
            ChatStyleColors(label = it.textHighEmphasis, border = it.borders, error = it.errorAccent)
        }
}

data class ChatStyleColors(val label: Color, val border: Color, val error: Color)

// The chat theme's colours and typography under the names the chat composables read them by.
package app.shared.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.compose.ui.theme.StreamTypography

/** The chat theme's colours in effect, read as ChatStyleColors.current. */
object ChatStyleColors {
    val current: ChatColors
        @Composable @ReadOnlyComposable get() = ChatColors(ChatTheme.localColors.current)
}

/** The chat theme's colours by the roles the chat composables name. */
class ChatColors(private val colors: StreamColors) {
    /** The colour of the chat's main text. */
    val primaryText: Color get() = colors.textHighEmphasis
}

val ChatStyleTypography: ProvidableCompositionLocal<StreamTypography> get() = ChatTheme.localTypography

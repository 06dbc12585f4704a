package app.chat.compose

import androidx.compose.runtime.Composable
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.StreamShapes

/** The chat theme's shapes (message bubbles, input fields, attachments) in the composition. */
object MessageBubbleShapes {
    val current: StreamShapes
        @Composable get() = ChatTheme.shapes
}

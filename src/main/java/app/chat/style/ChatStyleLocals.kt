/*
 * The chat theme's composition locals under the name the first commit's MessageListContent2 reads them by:
 * LocalChatColors the chat theme's colours (the list's background is their app background).
 */
package app.chat.style

import io.getstream.chat.android.compose.ui.theme.ChatTheme

object ChatStyleLocals {
    val LocalChatColors get() = ChatTheme.localColors
}

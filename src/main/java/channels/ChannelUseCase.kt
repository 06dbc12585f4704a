/*
 * One of the chat-channel use cases over the chat client; [kind] picks which (R8 merged them:
 * AppComponent builds kinds 1, 2, 3 and 6).
 */
package channels

import app.chat.filter.ChatClientProvider

class ChannelUseCase(
    @JvmField val chatClientProvider: ChatClientProvider,
    @JvmField val kind: Int,
)

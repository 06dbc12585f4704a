/*
 * The chat users of the signed-in user: three chat-user use cases (kinds 14, 4 and 10), the user
 * filter and the chat client.
 */
package chatusecase

import app.chat.filter.ChatClientProvider
import channels.ChatUserFilter

class ChatUsersUseCase(
    @JvmField val first: ChatUserUseCase,
    @JvmField val second: ChatUserUseCase,
    @JvmField val third: ChatUserUseCase,
    @JvmField val filter: ChatUserFilter,
    @JvmField val chatClientProvider: ChatClientProvider,
)

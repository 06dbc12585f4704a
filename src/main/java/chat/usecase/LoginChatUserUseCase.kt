// Signs a chat user in to the chat client.
package chat.usecase

import chat.model.ChannelResult

interface LoginChatUserUseCase {
    suspend fun execute(user: ChannelResult)
}

// Gives the signed-in chat user (a guardian, staff member or student).
package chat.usecase

import chat.model.ChannelResult

interface GetChatUserUseCase {
    suspend fun execute(): ChannelResult
}

// Gives the signed-in chat user (a guardian, staff member or student).
package chat.usecase

import chat.model.ChannelResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface GetChatUserUseCase {
    suspend fun execute(): ChannelResult

    /** The signed-in chat user as a flow; by default read once. */
    fun observeData(): Flow<ChannelResult> = flow { emit(execute()) }
}

/*
 * The chat-user use cases under the one name their callers share: the signed-in chat user
 * (readFirst), read through GetChatUserUseCase, and the chat identity of another user of the
 * signed-in user's client (invoke), read from the platform's audience metadata.
 */
package app.chat

import chat.api.ChatUserApi
import chat.model.ChannelResult
import chat.usecase.GetChatUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A user's chat id together with their platform (auth) id. */
data class ChatUserIdentity(val chatUserId: String, val authId: Int)

class ChatRepositoryFacade @Inject constructor(
    private val getChatUserUseCase: GetChatUserUseCase,
    private val chatUserApi: ChatUserApi,
) {

    /** The signed-in chat user (a Guardian, Staff or Student), read afresh on each call. */
    suspend fun readFirst(): ChannelResult = getChatUserUseCase.execute()

    /**
     * The chat identity of user [userId] in the signed-in user's client. Emits once when the
     * platform knows the user; a failed or empty answer emits nothing.
     */
    operator fun invoke(userId: String): Flow<ChatUserIdentity> = flow {
        val clientId = readFirst().clientId
        val response = chatUserApi.getUserMetadata(clientId, userId)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            emit(ChatUserIdentity(chatUserId = body.userId.orEmpty(), authId = body.id ?: 0))
        }
    }
}

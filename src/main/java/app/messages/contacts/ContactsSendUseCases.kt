/*
 * The use cases the new-message screen sends with (SendMessageLambda, through MessageThreadViewModel): a message to a
 * thread on the chat service, a name for a group thread it created, and one message to each picked contact on their
 * own (a broadcast) on the platform.
 */
package app.messages.contacts

import chat.api.ChatChannelApi
import chat.model.SendAsDirectMessagesRequest
import com.branelor.global.messages.provider.repository.remote.api.models.CreateChannelRequestDTO
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Message
import io.getstream.result.Result
import result.ChatUserError
import result.ChatUserLoaded
import result.NoResultError

/** Sends a message to the thread with this cid (fetchByFilter). */
class SendChannelMessageUseCase(private val chatClient: () -> ChatClient) {
    suspend fun fetchByFilter(cid: String, message: Message): Any =
        when (val sent = chatClient().channel(cid).sendMessage(message).await()) {
            is Result.Success -> ChatUserLoaded(sent.value)
            is Result.Failure -> ChatUserError(NoResultError)
        }
}

/** Names the thread with this cid on the platform (fetchByPair: the cid, the name). */
class UpdateChannelNameUseCase(private val api: ChatChannelApi) {
    suspend fun fetchByPair(contactId: String, filterQuery: String): Any = try {
        val response = api.updateChannel(contactId.substringAfter(':'), CreateChannelRequestDTO(name = filterQuery))
        if (response.isSuccessful) ChatUserLoaded(Unit) else ChatUserError(NoResultError)
    } catch (e: Exception) {
        ChatUserError(NoResultError)
    }
}

/** Sends the message to each member of the request as their own direct message (fetchByFilter). */
class SendAsDirectMessagesUseCase(private val remote: app.remote2.RemoteSource) {
    suspend fun fetchByFilter(request: SendAsDirectMessagesRequest): Any = remote.sendAttachments(request)
}

package app.chat.composer

import app.chat.repository.ChatConnectionEnsurer
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User
import result.Failure
import result.Result
import result.Success

/** The chat connection a thread's handlers wait for before they read the thread (ChatMessagesViewModel.chatConnection). */
class ThreadChatConnection(private val chatClient: () -> ChatClient) {
    /** Waits until the client's user is connected, or the ensurer gives up. */
    suspend fun connect() {
        ChatConnectionEnsurer { chatClient() }.ensureConnected()
    }
}

/** The signed-in chat user (ChatMessagesViewModel.userRepository); a user with no id while nobody is connected. */
class ThreadUserRepository(private val chatClient: () -> ChatClient) {
    fun getCurrentUser(): User = chatClient().getCurrentUser() ?: User()
}

/** The thread's channel as the chat client holds it (ChatMessagesViewModel.channelRepository). */
class ThreadChannelRepository(private val chatClient: () -> ChatClient) {
    /** The channel [cid] ("type:id"); a Failure when the client does not hold it. */
    suspend fun getChannel(cid: String): Result<Channel> {
        val channel = chatClient().queryChannel(cid.substringBefore(":"), cid.substringAfter(":", cid), QueryChannelRequest())
            .await().getOrNull()
        return if (channel != null) Success(channel) else Failure()
    }
}

/** Whether a thread feature is on: read from the thread's channel as last loaded, on until a channel says otherwise. */
class ThreadFeatureFlag(private val enabledIn: (Channel) -> Boolean, private val channel: () -> Channel?) {
    fun isEnabled(): Boolean = channel()?.let(enabledIn) ?: true
}

/** The thread's messages by id (ChatMessagesViewModel.itemsRepository). */
class ThreadItemsRepository(private val chatClient: () -> ChatClient) {
    /** The messages [ids] in that order; a Failure when the client holds one of them not. */
    suspend fun fetchItems(ids: ArrayList<String>): Result<List<Message>> {
        val messages = ids.map { id -> chatClient().getMessage(id).await().getOrNull() ?: return Failure() }
        return Success(messages)
    }
}

/** A user's action on one of the thread's messages (ChatMessagesViewModel.messageRepository): a reaction. */
class ThreadMessageRepository(private val chatClient: () -> ChatClient) {
    /** Reacts with [action] (its type) and [value] (its score) as [userId] on [messageId] of the thread [threadId]. */
    suspend fun submit(messageId: String, threadId: String, userId: String, action: String, value: Int): Result<Reaction> {
        val reaction = Reaction(messageId = messageId, type = action, score = value, userId = userId)
        val sent = chatClient().sendReaction(reaction, enforceUnique = false, cid = threadId).await().getOrNull()
        return if (sent != null) Success(sent) else Failure()
    }
}

/** Pages of the thread's messages (ChatMessagesViewModel.pageRepository), the newest first. */
class ThreadPageRepository(private val chatClient: () -> ChatClient, private val threadId: () -> String) {
    /** Watches the thread with its messages up to page [page] (counted from 0); a Failure when the client holds it not. */
    suspend fun loadPage(page: Int): Result<Channel> {
        val cid = threadId()
        val request = QueryChannelRequest().withMessages(PAGE_SIZE * (page + 1)).withWatch()
        val channel = chatClient().queryChannel(cid.substringBefore(":"), cid.substringAfter(":", cid), request)
            .await().getOrNull()
        return if (channel != null) Success(channel) else Failure()
    }

    private companion object {
        const val PAGE_SIZE = 30
    }
}

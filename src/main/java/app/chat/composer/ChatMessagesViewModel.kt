package app.chat.composer

import androidx.lifecycle.viewModelScope
import app.messages.ui.ErrorData
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.models.Channel
import io.getstream.result.Result
import kotlinx.coroutines.launch

/**
 * The message thread screen's view model: loads the thread's channel (its cid is the screen's
 * messageThreadId) from the chat client and keeps what the screen needs of it in [state].
 */
class ChatMessagesViewModel(
    private val chatClient: () -> ChatClient = { ChatClient.instance() },
) : ChatUserInputViewModel() {
    val chatConnection = ThreadChatConnection(chatClient)
    val userRepository = ThreadUserRepository(chatClient)
    val channelRepository = ThreadChannelRepository(chatClient)
    val itemsRepository = ThreadItemsRepository(chatClient)
    val messageRepository = ThreadMessageRepository(chatClient)
    val pageRepository = ThreadPageRepository(chatClient) { currentState.channelId }

    /** The channel last taken in ([add]); the feature flags read its configuration. */
    private var channel: Channel? = null
    val reactionsFeatureFlag = ThreadFeatureFlag({ it.config.reactionsEnabled }) { channel }
    val repliesFeatureFlag = ThreadFeatureFlag({ it.config.threadsEnabled }) { channel }
    // A frozen channel takes no new messages, reports included.
    val reportingFeatureFlag = ThreadFeatureFlag({ !it.frozen }) { channel }

    /** Queries the channel [channelId] ("type:id") with its latest messages and watches it. */
    fun load(channelId: String) {
        if (channelId.isEmpty()) return
        viewModelScope.launch {
            val request = QueryChannelRequest().withMessages(MESSAGES_LIMIT).withWatch()
            val result = chatClient().queryChannel(
                channelId.substringBefore(":"),
                channelId.substringAfter(":", channelId),
                request,
            ).await()
            when (result) {
                is Result.Success -> add(result.value)
                // A channel the chat service doesn't hold (a push for a removed thread): the thread
                // opens on its cid and shows the failure.
                is Result.Failure -> mutableState.value = mutableState.value.copy(
                    channelId = channelId, isLoading = false, error = ErrorData(result.value.message),
                )
            }
        }
    }

    /**
     * Takes what the screen reports: a [Channel] updates the state from the channel; a thread id (the
     * screen resumed, a message was sent or an attachment opened) marks that channel read; OnConsumeErrorMessage (the
     * error was seen) clears the error.
     */
    fun add(item: Any) {
        when (item) {
            is Channel -> if (item.cid.isNotEmpty()) {
                channel = item
                mutableState.value = mutableState.value.copy(
                    channelId = item.cid,
                    autoTranslationEnabled = item.extraData["auto_translation_enabled"] == true,
                    isLoading = false,
                )
            }
            is String -> if (item.isNotEmpty()) chatClient().channel(item).markRead().enqueue()
            is OnConsumeErrorMessage -> mutableState.value = mutableState.value.copy(error = null)
        }
    }

    private companion object {
        const val MESSAGES_LIMIT = 30
    }
}

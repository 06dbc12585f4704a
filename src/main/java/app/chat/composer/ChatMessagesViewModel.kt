package app.chat.composer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.models.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * The message thread screen's view model: loads the thread's channel (its cid is the screen's
 * messageThreadId) from the chat client and keeps what the screen needs of it in [state].
 */
class ChatMessagesViewModel(
    private val chatClient: () -> ChatClient = { ChatClient.instance() },
) : ViewModel() {
    private val mutableState = MutableStateFlow(ItemUiState())
    val state: StateFlow<ItemUiState> get() = mutableState

    /** Held while one event's handler runs (the event collectors take it), so handlers never interleave. */
    val mutex = Mutex()

    /** The same mutex under the name some collectors take it by. */
    val lock: Mutex get() = mutex

    /** A handler's new state; anything that is not an [ItemUiState] is ignored. */
    fun emit(newState: Any?) {
        if (newState is ItemUiState) mutableState.value = newState
    }

    /** Queries the channel [channelId] ("type:id") with its latest messages and watches it. */
    fun load(channelId: String) {
        if (channelId.isEmpty()) return
        viewModelScope.launch {
            val request = QueryChannelRequest().withMessages(MESSAGES_LIMIT).withWatch()
            val channel = chatClient().queryChannel(
                channelId.substringBefore(":"),
                channelId.substringAfter(":", channelId),
                request,
            ).await().getOrNull()
            if (channel != null) {
                add(channel)
            } else {
                // A channel the chat service doesn't hold (a push for a removed thread): the thread
                // opens on its cid, and its message list shows the failure.
                mutableState.value = mutableState.value.copy(channelId = channelId, isLoading = false)
            }
        }
    }

    /**
     * Takes what the screen reports: a [Channel] updates the state from the channel; a thread id (the
     * screen resumed, a message was sent or an attachment opened) marks that channel read.
     */
    fun add(item: Any) {
        when (item) {
            is Channel -> if (item.cid.isNotEmpty()) {
                mutableState.value = mutableState.value.copy(
                    channelId = item.cid,
                    autoTranslationEnabled = item.extraData["auto_translation_enabled"] == true,
                    isLoading = false,
                )
            }
            is String -> if (item.isNotEmpty()) chatClient().channel(item).markRead().enqueue()
        }
    }

    private companion object {
        const val MESSAGES_LIMIT = 30
    }
}

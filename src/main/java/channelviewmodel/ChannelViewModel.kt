@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * A channel screen's view model as app/chat/util3/ChatUtilsKt.kt's ChannelScreenHeader reads it: the chat client's
 * connection state and user, the users typing in channel [cid] (from the client's typing events), the list's mode
 * (the channel itself; the header opens on no thread), and the switch the header hands its title slot. The header's
 * one caller, app/chat/composer/ChannelSearchContent.java, is left out, so nothing creates one yet.
 */
package channelviewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.events.TypingStartEvent
import io.getstream.chat.android.client.events.TypingStopEvent
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.MessageMode
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChannelViewModel(private val chatClient: ChatClient, val cid: String, val settings: Setting) : ViewModel() {
    fun interface Setting {
        fun isEnabled(): Boolean
    }

    val connectionState: StateFlow<ConnectionState> get() = chatClient.clientState.connectionState

    val currentUser: StateFlow<User?> get() = chatClient.clientState.user

    private val typing = mutableStateOf(emptyList<User>())
    val typingUsers: State<List<User>> get() = typing

    val messageMode: State<MessageMode> = mutableStateOf(MessageMode.Normal)

    init {
        chatClient.events.onEach { event ->
            when {
                event is TypingStartEvent && event.cid == cid ->
                    typing.value = typing.value.filter { it.id != event.user.id } + event.user
                event is TypingStopEvent && event.cid == cid -> typing.value = typing.value.filter { it.id != event.user.id }
            }
        }.launchIn(viewModelScope)
    }
}

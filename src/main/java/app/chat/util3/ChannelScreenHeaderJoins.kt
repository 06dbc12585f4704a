/*
 * What ChannelScreenHeader reads of its view model (MessageListViewModel, the thread's message list view
 * model): the chat client's connection state and user, the users typing in the list's channel (from the client's
 * typing events), the list's mode (the channel itself: the chat stand-in opens a thread as its own screen) and the
 * switch that shows the header's title block, on for the thread screen.
 */
package app.chat.util3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.events.TypingStartEvent
import io.getstream.chat.android.client.events.TypingStopEvent
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.MessageMode
import java.util.WeakHashMap
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The header's title switch ([isEnabled]). */
fun interface Setting {
    fun isEnabled(): Boolean
}

val MessageListViewModel.connectionState: StateFlow<ConnectionState> get() = ChatClient.instance().clientState.connectionState

val MessageListViewModel.currentUser: StateFlow<User?> get() = ChatClient.instance().clientState.user

val MessageListViewModel.settings: Setting get() = Setting { true }

val MessageListViewModel.messageMode: State<MessageMode> get() = mutableStateOf(MessageMode.Normal)

private val typing = WeakHashMap<MessageListViewModel, MutableState<List<User>>>()

/** The users typing in the list's channel, kept per view model while it lives. */
val MessageListViewModel.typingUsers: State<List<User>>
    get() = synchronized(typing) {
        typing.getOrPut(this) {
            val users = mutableStateOf(emptyList<User>())
            ChatClient.instance().events.onEach { event ->
                when {
                    event is TypingStartEvent && event.cid == cid ->
                        users.value = users.value.filter { it.id != event.user.id } + event.user
                    event is TypingStopEvent && event.cid == cid -> users.value = users.value.filter { it.id != event.user.id }
                }
            }.launchIn(viewModelScope)
            users
        }
    }

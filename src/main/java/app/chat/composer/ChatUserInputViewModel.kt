package app.chat.composer

import androidx.lifecycle.ViewModel
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * The input side of the message thread screen's view model (ChatMessagesViewModel): the state its event handlers
 * build their next state from ([currentState]) and hand back through [emit], one handler at a time ([mutex]).
 */
abstract class ChatUserInputViewModel : ViewModel() {
    /**
     * The message thread screen's state: the thread's channel cid, empty until the channel is known; whether reported
     * messages get their report formatting; whether the channel shows messages in the user's language (auto
     * translation); and whether the channel is still loading.
     */
    data class MessageThreadUiState(
        val channelId: String = "",
        val formattingEnabled: Boolean = true,
        val autoTranslationEnabled: Boolean = false,
        val isLoading: Boolean = true,
        // The delete-message dialog: Visible with the message to delete while shown, null otherwise.
        val deleteMessageInfo: DeleteMessageState? = null,
        // What ChannelMessageStateCollector reads for the thread: its features, its channel and the signed-in user.
        val isReactionsEnabled: Boolean = true,
        val isRepliesEnabled: Boolean = true,
        val isReportingEnabled: Boolean = true,
        @JvmField val channel: Channel? = null,
        val currentUserId: String = "",
        // The thread's messages fetched by id (EventDispatchCollector's ItemsRequested).
        val items: List<Message> = emptyList(),
        // Whether the thread's header shows the members' office hours (the school's rooms_office_hours flag); the added
        // view model does not read it.
        @JvmField val isOfficeHoursEnabled: Boolean = false,
        // The error the screen shows until it is seen (OnConsumeErrorMessage): a thread whose channel could not be had.
        val error: app.messages.ui.ErrorData? = null,
    ) {
        /** Whether the thread takes requests: once its channel has loaded. */
        val isEnabled: Boolean get() = !isLoading
    }

    protected val mutableState = MutableStateFlow(MessageThreadUiState())
    val state: StateFlow<MessageThreadUiState> get() = mutableState

    /** The state the event handlers build their next state from. */
    val currentState: MessageThreadUiState get() = mutableState.value

    /** Held while one event's handler runs (the event collectors take it), so handlers never interleave. */
    val mutex = Mutex()

    /** The same mutex under the name some collectors take it by. */
    val lock: Mutex get() = mutex

    /** A handler's new state; anything that is not a [MessageThreadUiState] is ignored. */
    fun emit(newState: Any?) {
        if (newState is MessageThreadUiState) mutableState.value = newState
    }
}

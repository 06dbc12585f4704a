package app.chat.viewmodel

import app.chat.repository2.ChatRepositoryImpl
import app.chat.thread.MessageMapper
import app.ui4.NavigationViewModel
import com.branelor.chat.ui.models.MessageUI
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import app.network.RepoError
import app.network.RepoSuccess
import java.time.Instant
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import threaddetails.MessageDetails
import threaddetails.MessageDetailsUiState
import threaddetails.MessageReader
import threaddetails.ReaderId
import threaddetails.ThreadDetailsSettings
import threaddetails.ThreadDetailsState

@HiltViewModel
class ChatThreadViewModel @Inject constructor(
    val repository: ChatRepositoryImpl,
    val messageThreadMapper: MessageMapper,
) : NavigationViewModel() {
    /** The thread's mapper under the name the participant list reads it by. */
    val messageMapper: MessageMapper
        get() = messageThreadMapper

    /**
     * Null means no message is selected.
     */
    val selectedMessageState = MutableStateFlow<MessageUI?>(null)
    val selectedMessage = selectedMessageState.asStateFlow()

    /**
     * The public MutableStateFlows are written by the command classes; the read-only views beside
     * them are for observers.
     */
    val pendingUpdateState = MutableStateFlow<List<Any>>(emptyList())
    val pendingUpdate = pendingUpdateState.asStateFlow()

    val loadingState = MutableStateFlow<List<Any>>(emptyList())
    val loading = loadingState.asStateFlow()

    /**
     * Both flags start false and change only by whole-value inversion in the toggle classes.
     */
    val firstFlagState = MutableStateFlow(false)
    val firstFlag = firstFlagState.asStateFlow()

    val secondFlagState = MutableStateFlow(false)
    val secondFlag = secondFlagState.asStateFlow()

    /**
     * The message details screen (MessagesThreadDetailsFragment): who of the thread's other
     * participants has read the message and who has not yet.
     */
    private val detailsState = MutableStateFlow(MessageDetailsUiState())
    val uiState: StateFlow<MessageDetailsUiState> = detailsState.asStateFlow()

    private val detailsEvents = Channel<ThreadDetailsState>(Channel.BUFFERED)
    val eventSender: Flow<ThreadDetailsState> = detailsEvents.receiveAsFlow()

    val settings = ThreadDetailsSettings(firstFlag, secondFlag)

    /**
     * Reads the thread's participants: one whose read marker is at or after the message's time has
     * read it. The sender is in neither list; a failed load keeps the lists it had.
     */
    suspend fun loadMessageDetails(message: MessageDetails) {
        detailsState.update { it.copy(isLoading = true) }
        val sentAt = runCatching { Instant.parse(message.createdAt).toEpochMilli() }.getOrDefault(Long.MAX_VALUE)
        when (val result = repository.fetchChatThreadDetails(message.chatThreadId, "", null)) {
            is RepoSuccess -> {
                val readers = result.data.participants
                    .filter { message.senderUserId != it.userId && message.senderUserId != it.id }
                    .map { MessageReader(ReaderId(it.userId), it.fullName, it.role, it.lastMessageReadAt) }
                    .sortedBy { it.name }
                val (read, unread) = readers.partition { it.readAt >= sentAt }
                detailsState.update { it.copy(isLoading = false, oldItems = read, newItems = unread) }
            }
            is RepoError -> detailsState.update { it.copy(isLoading = false) }
        }
    }

    fun onBackClicked() {
        detailsEvents.trySend(ThreadDetailsState.NavigateBack)
    }

    /** Flips the first flag (the add-reaction button); [enabled] false leaves it. */
    fun onAddReactionClicked(enabled: Boolean) {
        if (enabled) viewModelScope.launch { ToggleFirstFlag(this@ChatThreadViewModel)() }
    }

    /** Flips the second flag, whose state the reaction button's background shows. */
    fun onReactionClicked(enabled: Boolean) {
        if (enabled) viewModelScope.launch { ToggleSecondFlag(this@ChatThreadViewModel)() }
    }
}

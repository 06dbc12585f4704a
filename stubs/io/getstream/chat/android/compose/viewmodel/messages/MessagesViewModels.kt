// Stand-in for the chat SDK's compose message view models: list, composer and attachment picker over the in-memory client.
package io.getstream.chat.android.compose.viewmodel.messages

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.events.NewMessageEvent
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.feature.messages.list.DateSeparatorHandler
import io.getstream.chat.android.ui.common.feature.messages.list.MessagePositionHandler
import io.getstream.chat.android.ui.common.state.messages.list.DateSeparatorItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageFocused
import io.getstream.chat.android.ui.common.state.messages.list.MessageFooterVisibility
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListState
import io.getstream.chat.android.ui.common.state.messages.list.UnreadSeparatorItemState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState
import io.getstream.chat.android.ui.common.state.messages.Copy
import io.getstream.chat.android.ui.common.state.messages.MessageAction
import io.getstream.chat.android.ui.common.state.messages.Pin
import io.getstream.chat.android.ui.common.state.messages.React
import io.getstream.chat.android.ui.common.state.messages.Resend
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.onEach

class MessageListViewModel(
    private val chatClient: ChatClient,
    val cid: String,
    val messageId: String?,
    val parentMessageId: String?,
) : ViewModel() {
    private val mutableState = MutableStateFlow(MessageListState(parentMessageId = parentMessageId))
    private val snapshotState = androidx.compose.runtime.mutableStateOf(mutableState.value)

    /** The list state, set in both the flow and the snapshot state. */
    private var current: MessageListState
        get() = mutableState.value
        set(value) {
            mutableState.value = value
            snapshotState.value = value
        }

    /** The list state as a composition reads it: one that reads it recomposes when it changes. */
    val currentMessagesState: MessageListState get() = snapshotState.value
    private val dateSeparators = DateSeparatorHandler.getDefaultDateSeparatorHandler()
    private val positions = MessagePositionHandler.defaultHandler()
    private val footers: MessageFooterVisibility = MessageFooterVisibility.LastInGroup

    /** Date separators, an unread separator after the last read message, then one row per message; [messageId]'s row is focused. */
    private fun messageItems(
        messages: List<Message>,
        me: User?,
        lastReadMessageId: String?,
        unread: Int,
        reads: List<ChannelUserRead>,
    ): List<MessageListItemState> {
        val items = mutableListOf<MessageListItemState>()
        messages.forEachIndexed { i, message ->
            val previous = messages.getOrNull(i - 1)
            val next = messages.getOrNull(i + 1)
            val separator = dateSeparators.shouldAddDateSeparator(previous, message)
            if (separator) items += DateSeparatorItemState(message.createdAt ?: message.createdLocallyAt ?: java.util.Date())
            val mine = message.user.id == me?.id
            items += MessageItemState(
                message = message,
                parentMessageId = parentMessageId,
                isMine = mine,
                isInThread = parentMessageId != null,
                showMessageFooter = footers.shouldShowFooter(message, next),
                currentUser = me,
                groupPosition = positions.handleMessagePosition(previous, message, next, separator, parentMessageId != null),
                isMessageRead = mine && reads.any { r -> r.user.id != me?.id && !r.lastRead.before(message.createdAt ?: r.lastRead) },
                messageReadBy = if (mine) reads.filter { r -> r.user.id != me?.id && !r.lastRead.before(message.createdAt ?: r.lastRead) } else emptyList(),
                focusState = if (message.id == messageId) MessageFocused else null,
            )
            if (unread > 0 && message.id == lastReadMessageId && next != null) items += UnreadSeparatorItemState(unread)
        }
        return items
    }
    val state: StateFlow<MessageListState> get() = mutableState

    /** The channel as last seen in the client; empty until it is known. */
    var channel: Channel = Channel()
        private set

    init {
        chatClient.store.channels.onEach { channels ->
            // A channel the service doesn't hold is an error (the client's query for it fails), not an empty thread: the
            // list gets no rows.
            val found = channels[cid] ?: return@onEach
            // As the current user sees it: their membership and what they may do in it.
            channel = chatClient.store.viewChannel(cid) ?: found
            val me = chatClient.clientState.user.value
            val visible = found.messages.filter { m ->
                if (parentMessageId == null) m.parentId == null || m.showInChannel
                else m.parentId == parentMessageId || m.id == parentMessageId
            }
            val read = found.read.firstOrNull { it.user.id == me?.id }
            current = MessageListState(
                messageItems = messageItems(visible, me, read?.lastReadMessageId, read?.unreadMessages ?: 0, found.read),
                endOfNewMessagesReached = true,
                endOfOldMessagesReached = true,
                isLoading = false,
                currentUser = me,
                parentMessageId = parentMessageId,
                unreadCount = read?.unreadMessages ?: 0,
                selectedMessage = mutableState.value.selectedMessage,
            )
        }.launchIn(viewModelScope)
        chatClient.channel(cid).markRead().enqueue()
        // The thread on screen has read what arrives in it.
        chatClient.events.filter { it is NewMessageEvent && it.cid == cid }.onEach { chatClient.channel(cid).markRead().enqueue() }
            .launchIn(viewModelScope)
    }

    /** Selects [message] in the list (its actions shown), or clears the selection (null). */
    fun selectMessage(message: Message?) {
        current = mutableState.value.copy(selectedMessage = message)
    }

    /** Casts the current user's vote for [option] of [poll] on [message]; the list shows the new counts when it lands. */
    fun castVote(message: Message, poll: Poll, option: Option) {
        chatClient.castPollVote(message.id, poll.id, option).enqueue()
    }

    /**
     * Carries out what the user picked for the selected message (the selection closes): copies its text, pins or
     * unpins it, adds the reaction (or takes the user's own back) or sends it again. Deleting waits for the app's
     * confirmation, and the app's own actions are the app's to carry out.
     */
    fun performMessageAction(messageAction: MessageAction) {
        selectMessage(null)
        val message = messageAction.message
        when (messageAction) {
            is Copy -> (chatClient.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("message", message.text))
            is Pin -> chatClient.updateMessage(
                if (message.pinned) message.copy(pinned = false, pinnedAt = null, pinnedBy = null)
                else message.copy(pinned = true, pinnedAt = java.util.Date(), pinnedBy = chatClient.getCurrentUser()),
            ).enqueue()
            is React -> if (message.ownReactions.any { it.type == messageAction.reaction.type }) {
                chatClient.deleteReaction(message.id, messageAction.reaction.type, message.cid).enqueue()
            } else {
                chatClient.sendReaction(messageAction.reaction.copy(messageId = message.id), enforceUnique = true, cid = message.cid).enqueue()
            }
            is Resend -> chatClient.sendMessage(message.cid.substringBefore(":"), message.cid.substringAfter(":"), message, isRetrying = true).enqueue()
            else -> Unit
        }
    }
}

/** The composer's recording steps; the stand-in records no audio, it tracks the steps only. */
sealed class RecordingState {
    object Idle : RecordingState()
    object Hold : RecordingState()
    object Locked : RecordingState()
    data class Overview(val playing: Boolean, val progress: Float) : RecordingState()
}

class MessageComposerViewModel(
    private val chatClient: ChatClient,
    val cid: String,
    val parentMessageId: String?,
) : ViewModel() {
    private val recording = MutableStateFlow<RecordingState>(RecordingState.Idle)
    val recordingState: StateFlow<RecordingState> get() = recording

    private val inputText = MutableStateFlow("")

    /** The text typed into the composer's input. */
    val input: StateFlow<String> get() = inputText

    fun setMessageInput(value: String) { inputText.value = value }

    /**
     * The composer's state as its slots take it: the typed text, the recording step and the channel's capabilities as
     * the current user sees them (a member of an open channel may send).
     */
    val messageComposerState: StateFlow<MessageComposerState> =
        combine(inputText, recording, chatClient.store.channels) { text, step, _ ->
            MessageComposerState(text, step, chatClient.store.viewChannel(cid)?.ownCapabilities.orEmpty())
        }.stateIn(viewModelScope, SharingStarted.Eagerly, MessageComposerState())

    /**
     * Sends the typed text as a new message of the channel (or the thread's reply, shown in the channel
     * too when [showInChannel]), then clears the input. Blank input sends nothing.
     */
    fun sendMessage(text: String = inputText.value, showInChannel: Boolean = false) {
        if (text.isBlank()) return
        inputText.value = ""
        val message = Message(text = text.trim(), parentId = parentMessageId, showInChannel = showInChannel && parentMessageId != null)
        chatClient.sendMessage(cid.substringBefore(":"), cid.substringAfter(":", cid), message).enqueue()
    }

    /** A new message of the channel (or the thread's reply) with [text] and [attachments], not yet sent. */
    fun buildNewMessage(text: String, attachments: List<Attachment>): Message =
        Message(text = text.trim(), parentId = parentMessageId, attachments = attachments)

    /** Sends [message] as built, then clears the input. */
    fun sendMessage(message: Message) {
        inputText.value = ""
        chatClient.sendMessage(cid.substringBefore(":"), cid.substringAfter(":", cid), message).enqueue()
    }

    companion object {
        /** Sends [message] through [viewModel] (the static form the first commit's send action calls). */
        @JvmStatic
        fun i(viewModel: MessageComposerViewModel, message: Message) = viewModel.sendMessage(message)
    }

    fun startRecording(offset: Any) { recording.value = RecordingState.Hold }
    fun holdRecording(offset: Any) { if (recording.value is RecordingState.Hold) recording.value = RecordingState.Hold }
    fun lockRecording() { recording.value = RecordingState.Locked }
    fun cancelRecording() { recording.value = RecordingState.Idle }
    fun deleteRecording() { recording.value = RecordingState.Idle }
    fun stopRecording() { recording.value = RecordingState.Overview(playing = false, progress = 0f) }
    fun pauseRecording() {
        (recording.value as? RecordingState.Overview)?.let { recording.value = it.copy(playing = false) }
    }
    fun seekRecordingTo(progress: Float) {
        (recording.value as? RecordingState.Overview)?.let { recording.value = it.copy(progress = progress.coerceIn(0f, 1f)) }
    }
    fun toggleRecordingPlayback() {
        (recording.value as? RecordingState.Overview)?.let { recording.value = it.copy(playing = !it.playing) }
    }

    /** Sends the finished recording as a voice-recording attachment, then returns to idle. */
    fun sendRecording() {
        if (recording.value == RecordingState.Idle) return
        recording.value = RecordingState.Idle
        val message = Message(parentId = parentMessageId, attachments = listOf(Attachment(type = "voiceRecording")))
        chatClient.sendMessage(cid.substringBefore(":"), cid.substringAfter(":", cid), message).enqueue()
    }
}

class AttachmentsPickerViewModel : ViewModel() {
    private val showing = MutableStateFlow(false)
    val isShowingAttachments: StateFlow<Boolean> get() = showing

    fun changeAttachmentState(showAttachments: Boolean) { showing.value = showAttachments }
}

class MessagesViewModelFactory(
    private val context: Context,
    private val channelId: String,
    private val messageId: String? = null,
    private val parentMessageId: String? = null,
    private val chatClient: ChatClient = ChatClient.instance(),
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        MessageListViewModel::class.java -> MessageListViewModel(chatClient, channelId, messageId, parentMessageId)
        MessageComposerViewModel::class.java -> MessageComposerViewModel(chatClient, channelId, parentMessageId)
        AttachmentsPickerViewModel::class.java -> AttachmentsPickerViewModel()
        else -> throw IllegalArgumentException("MessagesViewModelFactory can't create ${modelClass.name}")
    } as T
}

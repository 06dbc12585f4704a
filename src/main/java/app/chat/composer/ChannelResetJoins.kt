package app.chat.composer

import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.models.Message
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The list's (and the composer's) mode: the channel itself, or a thread under a parent message. */
sealed class ListState {
    object Idle : ListState()
    data class Thread(val parent: Message) : ListState()
}

/** The thread's own list state, as the list view model keeps it beside the channel's. */
typealias MessageListListener = io.getstream.chat.android.ui.common.state.messages.list.MessageListState

/**
 * The list view model's thread mode, as ChannelResetAction leaves it: the mode, the thread's list, the last thread
 * message loaded and the thread's load job. The chat stand-in opens a thread as its own screen (a view model per parent
 * message), so its list view models start, and stay, in the channel mode ([ListState.Idle]).
 */
class ThreadModeState {
    val messageListState = MutableStateFlow<ListState>(ListState.Idle)
    val listState = MutableStateFlow(MessageListListener())
    var anchor: Message? = null
    var loadJob: Job? = null

    /** Whether the list is in a thread that a back press leaves. */
    fun hasMessages(): Boolean = messageListState.value is ListState.Thread
}

private val threadModes = WeakHashMap<ChannelContext, ThreadModeState>()

/** The list view model's thread mode (one per view model). */
val ChannelContext.channelState: ThreadModeState
    get() = synchronized(threadModes) { threadModes.getOrPut(this) { ThreadModeState() } }

/** The message selected in the list (its actions shown), if any. */
val StateFlow<io.getstream.chat.android.ui.common.state.messages.list.MessageListState>.pendingMessage: Message?
    get() = value.selectedMessage

/** Selects [message] in the list, or clears the selection (null). */
fun ChannelContext.setPendingMessage(message: Message?) = selectMessage(message)

/** The composer's mode store: its message mode ([ListState.Idle] outside a thread). */
class ComposerModeStore {
    val modeFlow = MutableStateFlow<ListState>(ListState.Idle)

    /** Recomputes what follows from the mode: the stand-in's composer state holds no mode, so nothing changes. */
    fun refresh() = Unit
}

private val composerModes = WeakHashMap<ChatConfig, ComposerModeStore>()

/** The composer view model's mode store (one per view model). */
val ChatConfig.store: ComposerModeStore
    get() = synchronized(composerModes) { composerModes.getOrPut(this) { ComposerModeStore() } }

/** Whether the attachments picker is showing. */
val AttachmentsPickerViewModel.h: StateFlow<Boolean> get() = isShowingAttachments

/** Shows or hides the attachments picker. */
fun AttachmentsPickerViewModel.e(show: Boolean) = changeAttachmentState(show)

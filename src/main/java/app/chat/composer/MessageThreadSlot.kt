package app.chat.composer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.messages.contacts.ComposerState
import io.getstream.chat.android.compose.ui.messages.composer.actions.AudioRecordingActions
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.MessageListState

/**
 * The thread screen as the first commit's MessageThreadContent calls it inside its chat theme: the first commit's
 * MessagesScreenContent (its header, composer, dialogs and body), given the call's arguments in their order. Where the
 * screen keeps a value in a state holder (e0.c0_2) the call's state is handed on in one: [showComposer], the screen's
 * event sink ([onAddState]) and the signed-in user (the list's current user, as the screen reads its arg 20); the
 * composer's send-allowed value (the screen's arg 14) is a state the slot keeps, which the composer's report sets. The
 * composer's send also sends the typed text through the composer view model and reports the thread to onAdd, and a
 * sender's name (the list's NavigateToUser) or a member of an empty thread (their id) opens [onNavigateToContactCard] with
 * that user's id.
 */
@Composable
fun MessageThreadSlot(
    viewModelFactory: MessagesViewModelFactory,
    listViewModel: MessageListViewModel,
    composerViewModel: MessageComposerViewModel,
    modifier: Modifier,
    onBack: () -> Unit,
    showComposer: MutableState<Boolean>,
    state: MessageThreadState,
    onAddState: State<(Any) -> Unit>,
    messageThreadId: String,
    isThread: Boolean,
    title: String,
    onHeaderClick: () -> Unit,
    composerState: ComposerState,
    showSearch: Boolean,
    showCommands: Boolean,
    onDismiss: (String) -> Unit,
    onMessageClick: (String, Boolean) -> Unit,
    onMentionClick: (String) -> Unit,
    recordingActions: AudioRecordingActions,
    listState: State<MessageListState>,
    onNavigateToContactCard: (String) -> Unit,
) {
    val shown = remember(showComposer) { StateHolder(showComposer) }
    val sink = remember(onAddState) { StateHolder(SinkState(onAddState)) }
    val user = remember(listState) { StateHolder(CurrentUserState(listState)) }
    val onSend = remember(composerViewModel, onAddState, messageThreadId, onMessageClick) {
        { text: Any, sendSeparately: Boolean ->
            composerViewModel.sendMessage(text as String)
            onAddState.value(messageThreadId)
            onMessageClick(text, sendSeparately)
        }
    }
    // The screen hands its arg 14 on to the composer bar as the send-allowed value the screen keeps (the host's
    // showSearch starts it) and its arg 16 as the report that updates it (the bar calls it with whether sending is
    // allowed); the host's onDismiss takes a thread id.
    val sendAllowed = remember { mutableStateOf(showSearch) }
    val onSelected = remember(onDismiss) {
        { value: Any? -> if (value is Boolean) sendAllowed.value = value else if (value is String) onDismiss(value) }
    }
    // A sender's name hands on the list's NavigateToUser; a member of the empty thread's list, their id (MentionClickWrapper).
    val onSender = remember(onNavigateToContactCard) {
        { sender: Any? -> onNavigateToContactCard(if (sender is app.navigation.NavigateToUser) sender.userId else sender as String) }
    }
    @Suppress("UNCHECKED_CAST")
    val screen = MessagesScreenContent(
        viewModelFactory,
        listViewModel,
        composerViewModel,
        remember(modifier) { ModifierHolder(modifier) },
        onBack,
        shown as e0.c0_2<Boolean>,
        state,
        sink as e0.c0_2<(Any) -> Unit>,
        messageThreadId,
        isThread,
        title,
        onHeaderClick,
        composerState,
        sendAllowed.value,
        showCommands,
        onSelected,
        onSend,
        onMentionClick as (User) -> Unit,
        recordingActions,
        user as e0.c0_2<User?>,
        onSender as (Any?) -> Unit,
    )
    screen.invoke(currentComposer, 0)
}

/** The modifier as the screen takes it (r0.p_2). */
private class ModifierHolder(modifier: Modifier) : r0.p_2, Modifier by modifier

/** A state as the screen keeps it (e0.c0_2). */
private class StateHolder<T>(state: MutableState<T>) : e0.c0_2<T>, MutableState<T> by state

/** The screen's event sink: what onAdd holds now; the screen never replaces it. */
private class SinkState(private val onAdd: State<(Any) -> Unit>) : MutableState<(Any) -> Unit> {
    override var value: (Any) -> Unit
        get() = onAdd.value
        set(_) = Unit
    override fun component1() = value
    override fun component2(): ((Any) -> Unit) -> Unit = {}
}

/** The signed-in user, as the list's state holds it; the screen never replaces it. */
private class CurrentUserState(private val listState: State<MessageListState>) : MutableState<User?> {
    override var value: User?
        get() = listState.value.currentUser
        set(_) = Unit
    override fun component1() = value
    override fun component2(): (User?) -> Unit = {}
}

/** The composer under the first commit's screen (its arguments in the order the screen gives them): MutedChannelContent. */
class BottomBarContent(
    private val channelViewModel: ChannelContext,
    private val isEnabled: Boolean,
    private val composerViewModel: ChatConfig,
    private val attachmentsViewModel: AttachmentsPickerViewModel,
    private val composerState: ComposerState?,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val onMessageClick: Function1<*, Unit>?,
    private val selectedState: e0.c0_2<*>,
    private val cid: String?,
    private val onEvent: Function2<*, *, Unit>?,
    private val onUserClick: Function1<*, Unit>?,
    private val recordingActions: RecordingActions?,
    private val userState: e0.c0_2<User?>,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            MutedChannelContent(
                channelViewModel,
                isEnabled,
                composerViewModel,
                attachmentsViewModel,
                composerState ?: ComposerState(),
                showHeader,
                showFooter,
                (onMessageClick ?: {}) as (Any) -> Unit,
                selectedState as MutableState<Boolean>,
                cid.orEmpty(),
                (onEvent ?: { _: Any, _: Any -> }) as (Any, Any) -> Unit,
                (onUserClick ?: {}) as (Any) -> Unit,
                checkNotNull(recordingActions),
                userState,
            )()
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** The header over the first commit's screen (its arguments in the order the screen gives them): ChannelSearchContent. */
typealias BackPressHandlerBox = ChannelSearchContent

package app.chat.composer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.messages.contacts.ComposerState
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.ui.common.state.messages.list.MessageListState

/**
 * The chat theme's component factory of a message thread screen: what the thread's components read
 * (the composer and list view models and states, whether this is a thread and its composer shows)
 * and where their taps go (a member's contact card, the message thread).
 */
class ThreadComponentFactory(
    val composerViewModel: MessageComposerViewModel,
    val isThread: Boolean,
    val composerState: ComposerState,
    val showComposer: MutableState<Boolean>,
    val listState: State<MessageListState>,
    val listViewModel: MessageListViewModel,
    val onNavigateToContactCard: (String) -> Unit,
    val state: MessageThreadState,
    val onNavigateToMessageThread: () -> Unit,
) {
    /** Whether the composer shows: always in a channel, in a thread while it is opened. */
    val composerShown: Boolean get() = !isThread || showComposer.value
}

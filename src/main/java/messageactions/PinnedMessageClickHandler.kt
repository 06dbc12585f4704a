package messageactions

import androidx.lifecycle.SavedStateHandle
import de.palm.composestateevents.triggered
import pinnedmessages.PinnedMessagesEvent
import pinnedmessages.PinnedMessagesState
import pinnedmessages.PinnedMessagesViewModel

/**
 * A tap on a pinned message (PinnedMessageClickCollector): raises the click with the message id and
 * the channel id from the "channel_id" saved-state entry, the pair the screen opens the thread with.
 */
class PinnedMessageClickHandler(
    private val viewModel: PinnedMessagesViewModel,
    private val savedStateHandle: SavedStateHandle
) {

    operator fun invoke(event: PinnedMessagesEvent.OnPinnedMessageClick, emit: (PinnedMessagesState) -> Unit) {
        val channelId = savedStateHandle.get<String>("channel_id").orEmpty()
        emit(viewModel.currentState().copy(pinnedMessageClick = triggered<Any?>(event.messageId to channelId)))
    }
}

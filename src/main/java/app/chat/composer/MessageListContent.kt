/*
 * Renders one entry of a lazy message list through MessageContainer, sorting reactions by first
 * reaction time and wiring remembered callbacks for long presses, reactions and thread clicks.
 * Thread separators draw MessageListEventContent with the list event handler, and system and
 * deleted messages use shared singleton content. Regular items are delegated to
 * MessageContainerContent, with the view models, thread, selection and user state passed straight
 * through.
 */
package app.chat.composer

import io.getstream.chat.android.ui.common.state.messages.list.MessageListItemState
import Or.p_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.launchdarkly.sdk.android.MessageContainer
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt
import io.getstream.chat.android.models.User
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

@Composable
fun LazyItemScope.MessageListContent(
    config: MessageComposerViewModel,
    channelState: MessageListViewModel,
    isThread: Boolean,
    listEventHandler: p_2,
    threadState: MessageThreadState,
    selectedMessageState: MutableState<Message?>,
    highlightedMessageId: String,
    currentUserState: MutableState<User?>,
    onAction: (MessageListEvents) -> Unit,
    messageListItemState: MessageListItemState
) {
    // Remembered against its inputs, so recomposition reuses the same callback instances until
    // one of those changes.
    val onMessageAction = remember(isThread, config, channelState) {
        MessageActionCallback(isThread, config, channelState, 1)
    }
    // Both callbacks wrap the same view model and differ only in their final argument, and each is
    // rebuilt only when channelState changes.
    val onLongItemClick = remember(channelState) { ChannelStateCallback(channelState, 0) }
    val onReactionsClick = remember(channelState) { ChannelStateCallback(channelState, 1) }
    // Not remembered, so a new lambda is created on every recomposition.
    val listEventContent: @Composable () -> Unit = {
        MessageListEventContent(listEventHandler)
    }

    // The item lambda runs once per message item and forwards the item state that MessageContainer
    // supplies.
    MessageContainer(
        messageListItemState = messageListItemState,
        reactionSorting = ReactionSortingByFirstReactionAt,
        onLongItemClick = onLongItemClick,
        onReactionsClick = onReactionsClick,
        onThreadClick = onMessageAction,
        threadSeparatorContent = listEventContent,
        systemMessageContent = MessageListSingletons.startContent,
        deletedMessageContent = MessageListSingletons.endContent,
        messageItemContent = { messageItemState ->
            MessageContainerContent(
                threadState,
                channelState,
                config,
                selectedMessageState,
                highlightedMessageId,
                currentUserState,
                isThread,
                onAction,
                messageItemState
            )
        }
    )
}

/*
 * Derives display flags for one message item and passes them, with remembered callbacks, to
 * MessageItemContent. A when chain decides whether the message qualifies from its sync status, pin
 * expiry and view-model checks, falling back to its position among visible messages in its scope.
 * That result, or a locally remembered per-message flag, sets the last-in-list flag, and channel
 * member counts set the first-in-list and group flags.
 */
package app.chat.composer

import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import app.chat.flags.FlagToggleCallback
import app.chat.media.MessageItemContent
import app.chat.selection.MessageSelectionCallback
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel

@Composable
fun MessageContainerContent(
    threadState: MessageThreadState,
    channelState: MessageListViewModel,
    config: MessageComposerViewModel,
    selectedMessageState: MutableState<Message?>,
    currentUserId: String,
    currentUserState: MutableState<User?>,
    isThread: Boolean,
    onAction: (MessageListEvents) -> Unit,
    messageItemState: MessageItemState
) {
    val message = messageItemState.a
    // An id with no entry in this map reads as not flagged.
    val flaggedMessages = remember { mutableStateMapOf<String, Boolean>() }
    val isFlagged = flaggedMessages.getOrDefault(message.id, false)
    val messageGroupState = currentUserState.value
    val isActive = threadState.isActive
    val currentUser = currentUserState.value

    // Deleted messages never qualify; otherwise pending, pinned, eligible or
    // latest-per-author messages of the current scope do.
    val isMessageOwner = when {
        // The first true branch decides, so this check overrides every later one.
        qp.a_2.c(message) -> false
        Iq.a_2.K(message) -> true
        message.syncStatus in listOf(SyncStatus.IN_PROGRESS, SyncStatus.AWAITING_ATTACHMENTS) -> true
        // A pin with no expiry, or one expiring at or after now, qualifies: an expiry of 1000 with
        // now at 999 does, and with now at 1001 it does not.
        message.pinned && !qp.a_2.c(message) &&
            (message.pinExpires?.let { pinExpires ->
                pinExpires.time >= System.currentTimeMillis() } ?: true) -> true
        Iq.a_2.V(message, isActive, currentUser?.id ?: "") -> true
        channelState.b.m() &&
            (message.threadParticipants.isNotEmpty() || message.parentId == null) -> true
        else -> {
            val visibleMessages = channelState.e().messages.filter { !qp.a_2.c(it) }
            // Reaching here with the flag true means the message has a parentId, so this keeps its
            // siblings; otherwise only top-level messages with a null or empty parentId count.
            val scopedMessages = if (channelState.b.m()) {
                visibleMessages.filter { it.parentId == message.parentId }
            } else {
                visibleMessages.filter { it.parentId.isNullOrEmpty() }
            }
            // Partition keeps list order, so the message qualifies as the last of either group:
            // matching [A, C] and non-matching [B] make B and C qualify, but not A.
            val (ownMessages, otherMessages) = scopedMessages.partition { Iq.a_2.O(it, currentUser) }
            ownMessages.lastOrNull()?.id == message.id || otherMessages.lastOrNull()?.id == message.id
        }
    }

    val isLastMessageInList = (isMessageOwner || isFlagged)

    // With 3 members the size must be 2; a memberCount of 0 gives -1, which no size matches.
    val isFirstMessageInList =
        (messageItemState.k.size == (channelState.e().memberCount - 1))

    val onMessageAction = remember(config, channelState) {
        MessageActionCallback(isThread, config, channelState, 2)
    }
    val onMessageClick = remember(channelState) { ChannelStateCallback(channelState, 2) }
    val onMessageLongClick = remember(channelState) { ChannelStateCallback(channelState, 3) }
    // Keyed on isFlagged so the callback is rebuilt with the current value after each toggle.
    val onToggleFlag = remember(isFlagged) { FlagToggleCallback(flaggedMessages, isFlagged, 1) }
    val onReactionClick = remember(channelState) { ChannelStateCallback(channelState, 4) }
    val footerContent: @Composable () -> Unit = {
        MessageItemFooter(channelState, threadState, messageItemState, isFlagged, onAction)
    }
    val onSelectMessage = remember(selectedMessageState, currentUserId, channelState) {
        MessageSelectionCallback(currentUserId, channelState, selectedMessageState, 18)
    }

    // The group flag is true above two members: 3 gives true and 2 gives false.
    MessageItemContent(
        isActive,
        isFlagged,
        isLastMessageInList,
        isFirstMessageInList,
        (channelState.e().memberCount > 2),
        messageItemState,
        messageGroupState,
        onMessageClick,
        onMessageLongClick,
        onToggleFlag,
        onMessageAction,
        onReactionClick,
        footerContent,
        null,
        null,
        null,
        onSelectMessage,
        null
    )
}

// Stand-in for the chat SDK's message-list state: the list rows (messages, date and unread separators), display settings and giphy actions.
package io.getstream.chat.android.ui.common.state.messages.list

import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.feature.messages.list.MessagePosition
import java.util.Date

/** One row of a message list. */
sealed class MessageListItemState

data class DateSeparatorItemState(val date: Date) : MessageListItemState()

data class UnreadSeparatorItemState(val unreadCount: Int) : MessageListItemState()

data class SystemMessageItemState(val message: Message) : MessageListItemState()

data class TypingItemState(val typingUsers: List<User>) : MessageListItemState()

data class MessageItemState(
    val message: Message,
    val parentMessageId: String? = null,
    val isMine: Boolean = false,
    val isInThread: Boolean = false,
    val showMessageFooter: Boolean = false,
    val currentUser: User? = null,
    val groupPosition: List<MessagePosition> = listOf(MessagePosition.NONE),
    val isMessageRead: Boolean = false,
    val deletedMessageVisibility: DeletedMessageVisibility = DeletedMessageVisibility.ALWAYS_VISIBLE,
    val focusState: MessageFocusState? = null,
    /** The other members who read the message (their reads), for the current user's own messages. */
    val messageReadBy: List<ChannelUserRead> = emptyList(),
) : MessageListItemState() {
    // Under the shrunk names the first commit's rows read (Or.n_2): a the message, f the current user, k messageReadBy.
    @JvmField val a: Message = message
    @JvmField val f: User? = currentUser
    @JvmField val k: List<ChannelUserRead> = messageReadBy
}

/** Whether a message is the one the list was opened at (jump to message): the list scrolls to the focused one. */
sealed class MessageFocusState

object MessageFocused : MessageFocusState()

object MessageFocusRemoved : MessageFocusState()

/** What a message list shows, oldest row first. */
data class MessageListState(
    val messageItems: List<MessageListItemState> = emptyList(),
    val endOfNewMessagesReached: Boolean = true,
    val endOfOldMessagesReached: Boolean = false,
    val isLoading: Boolean = true,
    val isLoadingNewerMessages: Boolean = false,
    val isLoadingOlderMessages: Boolean = false,
    val currentUser: User? = null,
    val parentMessageId: String? = null,
    val unreadCount: Int = 0,
    val newMessageState: NewMessageState? = null,
    /** The message selected in the list (its actions shown), if any. */
    val selectedMessage: Message? = null,
)

/** The newest message that reached the end of the list: the current user's own, or another's. */
sealed class NewMessageState {
    object MyOwn : NewMessageState()

    object Other : NewMessageState()
}

enum class DeletedMessageVisibility { ALWAYS_VISIBLE, VISIBLE_FOR_CURRENT_USER, ALWAYS_HIDDEN }

sealed class MessageFooterVisibility {
    object Always : MessageFooterVisibility()
    object LastInGroup : MessageFooterVisibility()
    data class WithTimeDifference(val timeDifferenceMillis: Long = 60_000L) : MessageFooterVisibility()
    object Never : MessageFooterVisibility()

    /** Whether [message] shows its footer, given the message that follows it. */
    fun shouldShowFooter(message: Message, next: Message?): Boolean = when (this) {
        Always -> true
        Never -> false
        LastInGroup -> next == null || next.user.id != message.user.id
        is WithTimeDifference -> next == null || next.user.id != message.user.id ||
            ((next.createdAt?.time ?: 0L) - (message.createdAt?.time ?: 0L)) > timeDifferenceMillis
    }
}

/** What the user does with an ephemeral giphy preview message. */
sealed class GiphyAction {
    abstract val message: Message

    data class SendGiphy(override val message: Message) : GiphyAction()
    data class ShuffleGiphy(override val message: Message) : GiphyAction()
    data class CancelGiphy(override val message: Message) : GiphyAction()
}

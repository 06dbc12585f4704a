// Stand-in for the chat SDK's message-list display settings and the date separator item.
package io.getstream.chat.android.ui.common.state.messages.list

import io.getstream.chat.android.models.Message
import java.util.Date

data class DateSeparatorItemState(val date: Date)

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

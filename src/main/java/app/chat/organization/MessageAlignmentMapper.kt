/*
 * Maps a message list item to a side of the screen: the current user's own messages go to End, and
 * every other message goes to Start.
 */
package app.chat.organization

import io.getstream.chat.android.compose.state.messages.list.MessageAlignment as ChatAlignment
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState as MessageItem

class MessageAlignmentMapper {
    fun toAlignment(messageItem: MessageItem): ChatAlignment {
        return if (messageItem.isMine) ChatAlignment.End else ChatAlignment.Start
    }
}

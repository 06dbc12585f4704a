package app.chat.organization

import alignment.ChatAlignment
import items.MessageItem

class MessageAlignmentMapper {
    fun toAlignment(messageItem: MessageItem): ChatAlignment {
        // The user's own messages align to End, everyone else's to Start.
        return if (messageItem.isMine) ChatAlignment.End else ChatAlignment.Start
    }
}

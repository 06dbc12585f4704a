package chat

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/** What the rows of a message list need besides the messages: who is reading, in which channel. */
data class MessageListState(
    val currentUser: User?,
    val channel: Channel,
    val isManualFlaggedMessagesEnabled: Boolean = false,
)

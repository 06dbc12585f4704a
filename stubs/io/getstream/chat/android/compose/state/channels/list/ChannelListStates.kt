// Stand-in for the chat SDK's channel-list rows and search query.
package io.getstream.chat.android.compose.state.channels.list

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/** One row of the channel list: a channel, or a message found by a search. */
sealed class ItemState {
    data class ChannelItemState(
        val channel: Channel,
        val isMuted: Boolean = false,
        val typingUsers: List<User> = emptyList(),
    ) : ItemState()

    data class SearchMessageItemState(val message: Message, val channel: Channel? = null) : ItemState()
}

/** What the channel list searches for. */
abstract class SearchQuery {
    abstract val query: String

    object Empty : SearchQuery() {
        override val query: String get() = ""
    }

    data class Channels(override val query: String) : SearchQuery()

    data class Messages(override val query: String) : SearchQuery()
}

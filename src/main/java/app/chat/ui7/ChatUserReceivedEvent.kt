package app.chat.ui7

import chat.model.ChannelResult

/**
 * Being a data class, equality and hashing follow chatUser alone.
 */
internal data class ChatUserReceivedEvent(
    val chatUser: ChannelResult
) : FeedSettings {
    // Reported under the event's display name
    override fun toString(): String = "OnChatUserReceived(chatUser=$chatUser)"
}

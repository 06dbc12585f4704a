/*
 * Event that carries a chat user result into the channel list view model.
 */
package app.messages.threadlist

import chat.model.ChannelResult

data class OnChatUserReceived(
    val chatUser: ChannelResult
)

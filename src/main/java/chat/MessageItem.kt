// A chat list's item: a message (its sender's name and text) or a channel (its id and name), as the message list's rows
// and the channel screen's permission effect take them.
package chat

data class MessageItem(val id: String, val senderName: String, val text: String)

data class ChannelItem(val cid: String, val name: String)

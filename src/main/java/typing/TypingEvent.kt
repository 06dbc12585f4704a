// Who is typing in a channel right now: the channel's id and the ids of the typing users.
package typing

data class TypingEvent(val channelId: String, val userIds: List<String>)

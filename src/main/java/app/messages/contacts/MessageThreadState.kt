package app.messages.contacts

import io.getstream.chat.android.models.Message

/**
 * A message to send from the contacts screen: the target (channel cid, role of the first listed
 * contact), how many contacts it goes to as direct messages (0 when sent to the group), and the
 * message itself.
 */
data class MessageThreadState(
    val target: Pair<String, String>,
    val directMessageCount: Int,
    val message: Message
)

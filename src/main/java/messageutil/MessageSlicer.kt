package messageutil

import io.getstream.chat.android.models.Message

/** Picks a channel's last message from its messages (the chat config says whether system messages count). */
object MessageSlicer {
    fun lastMessage(messages: List<Message>, skipSystemMessages: Boolean): Message? =
        messages.lastOrNull { !skipSystemMessages || it.type != "system" }
}

// Stand-in for the chat SDK's message actions and the list mode (channel or thread).
package io.getstream.chat.android.ui.common.state.messages

import io.getstream.chat.android.models.Message

/** Something the user does to one message. */
interface MessageAction {
    val message: Message
}

/** An action of the app's own, told apart by its [extraProperties]. */
data class CustomAction(
    override val message: Message,
    val extraProperties: Map<String, Any> = emptyMap(),
) : MessageAction

/** Whether a message list shows a channel or one thread of it. */
sealed class MessageMode {
    object Normal : MessageMode()
    data class MessageThread(val parentMessage: Message) : MessageMode()
}

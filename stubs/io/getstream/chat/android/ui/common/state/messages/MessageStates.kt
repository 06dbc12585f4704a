// Stand-in for the chat SDK's message actions and the list mode (channel or thread).
package io.getstream.chat.android.ui.common.state.messages

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction

/** Something the user does to one message. */
interface MessageAction {
    val message: Message
}

/** Copies the message's text. */
data class Copy(override val message: Message) : MessageAction

/** Pins or unpins the message. */
data class Pin(override val message: Message) : MessageAction

/** Adds (or takes back) the user's [reaction] to the message. */
data class React(val reaction: Reaction, override val message: Message) : MessageAction

/** Deletes the message. */
data class Delete(override val message: Message) : MessageAction

/** Sends a message that failed again. */
data class Resend(override val message: Message) : MessageAction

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

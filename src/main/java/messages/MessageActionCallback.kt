package messages

import io.getstream.chat.android.models.Message

/**
 * A message row's remembered callback: [kind] 1 hands on a [MessageAction.Flag], 2 a
 * [MessageAction.OpenReactions] and 3 the message itself (a tap).
 */
class MessageActionCallback(@JvmField val kind: Int, private val callback: Function1<*, *>?) : (Message) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(message: Message) {
        val onAction = callback as Function1<Any?, Any?>? ?: return
        when (kind) {
            1 -> onAction(MessageAction.Flag(message))
            2 -> onAction(MessageAction.OpenReactions(message))
            else -> onAction(message)
        }
    }
}

/** Long-press actions of a message row. */
sealed class MessageAction(val message: Message) {
    class Flag(message: Message) : MessageAction(message)
    class OpenReactions(message: Message) : MessageAction(message)
}

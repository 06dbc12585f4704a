package chat.state

import io.getstream.chat.android.models.Message
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * A thread's message state (gap written from `chat.thread.ThreadStateFacade`): messages by id,
 * and a loading flag that stays null until first set.
 */
class MessageStateHolder {
    val messagesById = MutableStateFlow<Map<String, Message>>(emptyMap())
    val loadingFlow: MutableStateFlow<Boolean?>? = MutableStateFlow(null)

    /** Adds the messages, replacing any held under the same id. */
    fun updateMessages(messages: List<Message>) {
        messagesById.update { held -> held + messages.associateBy { it.id } }
    }
}

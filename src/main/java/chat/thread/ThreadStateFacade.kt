/*
 * Exposes a shared delegate's message state: lookups return copies from its id map, and every
 * update, single or batched, goes through updateMessages.
 */
package chat.thread

import app.sync3.SharedDelegate
import chat.state.MessageStateHolder
import io.getstream.chat.android.models.Message

/**
 * Wraps the thread state logic and the message state it delegates to.
 */
class ThreadStateFacade(val threadStateLogic: SharedDelegate) {

    val threadState = threadStateLogic.delegate as MessageStateHolder

    fun findMessage(messageId: String): Message? {
        return threadState.messagesById.value[messageId]?.copy()
    }

    fun setLoading(loading: Boolean) {
        // Stores the latest value on every call; a null loadingFlow skips it.
        threadState.loadingFlow?.value = loading
    }

    fun submitMessage(message: Message) {
        submitMessages(listOf(message))
    }

    fun submitMessages(messages: List<Message>) {
        threadStateLogic.updateMessages(messages)
    }
}

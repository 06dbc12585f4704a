/*
 * Runs each message-action event through the ChatStateContinuation while holding the view model's
 * mutex, giving it the model's emit as its output.
 */
package app.messages.selected

import app.coroutines2.ChatStateContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class HandleMessageActionCollector(
        private val model: SelectedMessageViewModel,
        private val flowSource: ChatStateContinuation
) : FlowCollector<SelectedMessageEvent.HandleMessageAction> {
    override suspend fun emit(value: SelectedMessageEvent.HandleMessageAction) {
        model.mutex.withLock { flowSource(value, model::emit) }
    }

}

/*
 * Hands each dismiss-consumed event to a DismissFlow under the view model's mutex, so it cannot
 * overlap other handlers locking that mutex.
 */
package app.messages.selected

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class OnDismissConsumedCollector(
        private val model: SelectedMessageViewModel,
        private val consumedFlow: DismissFlow
) : FlowCollector<SelectedMessageEvent.OnDismissConsumed> {
    override suspend fun emit(value: SelectedMessageEvent.OnDismissConsumed) {
        model.mutex.withLock { consumedFlow(value, model::emit) }
    }

}

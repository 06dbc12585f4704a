/*
 * Passes each dismiss event to the DismissFlow under the view model's mutex, with the model's emit
 * receiving whatever it produces.
 */
package app.messages.selected

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class OnDismissCollector(
        private val model: SelectedMessageViewModel,
        private val dismissFlow: DismissFlow
) : FlowCollector<SelectedMessageEvent.OnDismiss> {
    override suspend fun emit(value: SelectedMessageEvent.OnDismiss) {
        model.mutex.withLock { dismissFlow(value, model::emit) }
    }

}

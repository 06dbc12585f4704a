/*
 * Passes each emitted value, cast to ClickSendAsDirectMessages, to the flow operator along with
 * the view model's emit, inside the view model's mutex.
 */
package app.messages.contacts

import kotlinx.coroutines.sync.withLock

public class SendAsDirectMessagesCollector(
    private val viewModel: MessageThreadViewModel, 
    private val flowOperator: FlowOperator
) {
    suspend fun emit(value: Any?) {
        viewModel.lock.withLock {
            flowOperator(value as ClickSendAsDirectMessages, 
            viewModel::emit)
        }
    }
}

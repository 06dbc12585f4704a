/*
 * Collects events one at a time under the view model's mutex. Each event is cast to
 * OnCloseReactionMenu and handed to the handler along with the view model's emit.
 */
package app.chat.composer

class CloseReactionMenuCollector(
    private val viewModel: ChatMessagesViewModel,
    private val handler: suspend (CloseReactionMenuEvent, (Any?) -> Unit) -> Unit
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        // Events are handled one at a time under the view model's mutex.
        viewModel.mutex.lock()
        try {
            // Any other event type throws ClassCastException here, and the finally block still
            // releases the lock.
            handler(
                event as CloseReactionMenuEvent,
                viewModel::emit
            )
        } finally {
            viewModel.mutex.unlock()
        }
    }
}

/*
 * Passes each collected OnTrackMessageSent event and the view model's emit to the suspend handler
 * while the view model's mutex is held.
 */
package app.chat.composer

import app.coroutines2.MessagesSuspendLambda

class TrackMessageSentCollector(
    private val viewModel: ChatMessagesViewModel,
    private val handler: MessagesSuspendLambda
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        // Events are handled one at a time under the view model's mutex.
        viewModel.mutex.lock()
        try {
            handler(
                event as MessageListEvents.OnTrackMessageSent,
                viewModel::emit
            )
        } finally {
            // Unlocking in finally keeps the mutex from staying held when the handler throws,
            // which would stall every later event.
            viewModel.mutex.unlock()
        }
    }
}

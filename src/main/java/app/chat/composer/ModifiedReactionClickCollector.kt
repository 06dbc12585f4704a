/*
 * Runs the handler for each OnModifiedReactionClick event while holding the view model's mutex, so
 * it never overlaps other handlers guarded by that lock.
 */
package app.chat.composer

import app.coroutines2.MessagesSuspendLambda

class ModifiedReactionClickCollector(
    private val viewModel: ChatMessagesViewModel,
    private val handler: MessagesSuspendLambda
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        // Events are handled one at a time under the view model's mutex.
        viewModel.mutex.lock()
        try {
            // The unchecked cast requires the flow to deliver only OnModifiedReactionClick events,
            // and the bound emit reference routes the handler's output through this view model.
            handler(
                event as MessageListEvents.OnModifiedReactionClick,
                viewModel::emit
            )
        } finally {
            viewModel.mutex.unlock()
        }
    }
}

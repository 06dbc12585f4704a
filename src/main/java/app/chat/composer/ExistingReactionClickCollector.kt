/*
 * Casts each collected event to OnExistingReactionClick and runs the handler with the view model's
 * emit.
 */
package app.chat.composer

class ExistingReactionClickCollector(
    private val viewModel: ChatMessagesViewModel,
    private val handler: ReactionUsersCollector
) : suspend (Any?) -> Unit {
    /**
     * Collectors sharing one view model lock the same mutex, so their handlers never run at the
     * same time.
     */
    override suspend fun invoke(event: Any?) {
        // Events are handled one at a time under the view model's mutex.
        viewModel.mutex.lock()
        try {
            handler(
                event as MessageListEvents.OnExistingReactionClick,
                viewModel::emit
            )
        } finally {
            viewModel.mutex.unlock()
        }
    }
}

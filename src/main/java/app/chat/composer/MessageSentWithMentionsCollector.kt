package app.chat.composer

import app.coroutines2.MessagesSuspendLambda
import kotlinx.coroutines.sync.withLock

internal class MessageSentWithMentionsCollector(
    private val viewModel: ChatMessagesViewModel,
    private val collectorFn: MessagesSuspendLambda
) {

    // Events are handled one at a time under the view model's lock.
    suspend fun invoke(result: Any) {
        viewModel.lock.withLock {
            // A result of any other type fails this cast with ClassCastException, and withLock
            // releases the lock on the way out.
            val event = result as MessageListEvents.OnMessageSentWithMentions
            collectorFn(event, viewModel::emit)
        }
    }
}

package app.chat.composer

import app.coroutines2.MessagesSuspendLambda
import kotlinx.coroutines.sync.withLock

internal class MediaAttachmentClickCollector(
    private val viewModel: ChatMessagesViewModel,
    private val collectorFn: MessagesSuspendLambda
) {

    // Events are handled one at a time under the view model's lock.
    suspend fun invoke(result: Any) {
        viewModel.lock.withLock {
            // The cast throws ClassCastException for any other event type, and the lock is
            // released even then.
            val event = result as MessageListEvents.OnMessageMediaAttachmentClick
            collectorFn(event, viewModel::emit)
        }
    }
}

package app.chat.composer

import app.coroutines2.MessagesSuspendLambda
import kotlinx.coroutines.sync.withLock

internal class MessageAttachmentDownloadCollector(
    private val viewModel: ChatMessagesViewModel,
    private val collectorFn: MessagesSuspendLambda
) {

    // Events are handled one at a time under the view model's lock.
    suspend fun invoke(result: Any) {
        viewModel.lock.withLock {
            // Any other event type makes this cast throw ClassCastException; withLock still
            // releases the lock when that happens.
            val event = result as MessageListEvents.OnMessageAttachmentFileDownload
            collectorFn(event, viewModel::emit)
        }
    }
}

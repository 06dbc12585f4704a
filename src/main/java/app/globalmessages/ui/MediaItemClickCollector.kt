/*
 * Runs each media item click through the suspend lambda while holding the view model's mutex,
 * emitting states through the view model.
 */
package app.globalmessages.ui

import app.coroutines2.MessagesSuspendLambda
import kotlinx.coroutines.sync.withLock

class MediaItemClickCollector(
    private val viewModel: GlobalMessagesViewModel,
    private val flowSource: MessagesSuspendLambda,
) {
    suspend fun collect(value: Any?) {
        viewModel.mutex.withLock {
            // A value that is not an AttachmentEvent throws here, and the lock is still released.
            val event = value as AttachmentEvent
            flowSource.invoke(event, viewModel::emit)
        }
    }
}

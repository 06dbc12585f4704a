/*
 * Runs block for each media-screen-viewed event, passing the event and viewModel::emit while
 * viewModel.mutex is held.
 */
package app.globalmessages.ui

import app.coroutines2.MessagesSuspendLambda
import kotlinx.coroutines.sync.withLock

class MediaScreenViewedCollector(
    private val viewModel: GlobalMessagesViewModel,
    private val block: MessagesSuspendLambda
) {
    suspend fun collect(value: Any?) {
        // withLock releases the lock whether block returns or throws.
        this.viewModel.mutex.withLock {
            this.block.invoke(
                value as MediaEvent.OnMediaScreenViewed,
                this.viewModel::emit
            )
        }

    }
}

/*
 * Passes the consume-go-back event to the navigation handler under the view model's mutex, so its
 * emits cannot interleave with the other collectors that take that lock.
 */
package pinnedmessages

import kotlinx.coroutines.sync.withLock

class ConsumeGoBackCollector(
    private val viewModel: PinnedMessagesViewModel,
    private val handler: PinnedMessagesNavigationHandler
) {
    suspend operator fun invoke(event: PinnedMessagesEvent.OnConsumeGoBack) {
        viewModel.mutex.withLock {
            handler(event, viewModel::emit)
        }
    }
}

/*
 * Forwards the thread-navigation event to the shared navigation handler inside the view model's
 * mutex, so any state it emits is ordered against the other collectors' emits.
 */
package pinnedmessages

import kotlinx.coroutines.sync.withLock

class NavigateToMessageThreadCollector(
    private val viewModel: PinnedMessagesViewModel,
    private val handler: PinnedMessagesNavigationHandler
) {
    suspend operator fun invoke(event: PinnedMessagesEvent.OnNavigateToMessageThread) {
        viewModel.mutex.withLock {
            handler(event, viewModel::emit)
        }
    }
}

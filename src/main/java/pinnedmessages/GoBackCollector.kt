/*
 * Sends the go-back event to the navigation handler while holding the view model's mutex,
 * serialising its emitted states with the other locked collectors.
 */
package pinnedmessages

import kotlinx.coroutines.sync.withLock

class GoBackCollector(
    private val viewModel: PinnedMessagesViewModel,
    private val handler: PinnedMessagesNavigationHandler
) {
    suspend operator fun invoke(event: PinnedMessagesEvent.GoBack) {
        viewModel.mutex.withLock {
            handler(event, viewModel::emit)
        }
    }
}

/*
 * Runs the state loader for the initialize event under the view model's mutex, so the loader's
 * read of the current state and its emit happen without another locked collector in between.
 */
package pinnedmessages

import kotlinx.coroutines.sync.withLock

class InitializeCollector(
    private val viewModel: PinnedMessagesViewModel,
    private val loader: PinnedMessagesStateLoader
) {
    suspend operator fun invoke(
        event: PinnedMessagesEvent.OnInitialize
    ) {
        viewModel.mutex.withLock {
            loader(event, viewModel::emit)
        }
    }
}

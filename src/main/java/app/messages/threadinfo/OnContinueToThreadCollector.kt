package app.messages.threadinfo

import kotlinx.coroutines.sync.withLock

class OnContinueToThreadCollector(
    private val viewModel: ContactsViewModel,
    private val upstreamFlow: ContinueToThreadHandler
) {

    // Events are handled one at a time under the view model's lock.
    suspend fun collect(value: Any?) {
        viewModel.mutex.withLock {
            // Any value that is not OnContinueToThread makes this cast throw ClassCastException.
            upstreamFlow(value as ThreadInfoEvent.OnContinueToThread, viewModel::emit)
        }
    }
}

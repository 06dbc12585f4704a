package app.messages.threadinfo

import kotlinx.coroutines.sync.withLock

class SendSystemMessageCollector(
    private val viewModel: ContactsViewModel,
    private val upstreamFlow: ContinuationDispatcher
) {

    // Events are handled one at a time under the view model's lock.
    suspend fun collect(value: Any?) {
        viewModel.mutex.withLock {
            upstreamFlow(value as ThreadInfoEvent.SendSystemMessage, viewModel::emit)
        }
    }
}

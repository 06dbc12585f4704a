/*
 * Runs the handler on a GoBack event with the view model's emit, holding its mutex so these
 * handlings run one at a time.
 */
package app.messages.threadinfo

import kotlinx.coroutines.sync.withLock

data class ThreadInfoEventCollector(
    private val viewModel: ContactsViewModel,
    private val handler: suspend (ThreadInfoEvent.GoBack, (Any) -> Unit) -> Unit,
    private val event: ThreadInfoEvent,
) {
    suspend fun collect() = with(viewModel) {
        mutex.withLock {
            // The event must be a GoBack; any other type throws a ClassCastException.
            handler(event as ThreadInfoEvent.GoBack, viewModel::emit)
        }
    }
}

/*
 * Handles one event type behind the view model's mutex, and can be passed wherever a suspending
 * one-argument function is expected.
 */
package app.messages.contacts

import kotlinx.coroutines.sync.withLock

/**
 * Forwards a navigate-to-thread-info event to [handler] while holding the view model's mutex,
 * passing the view model's emit function along.
 */
class NavigateToThreadInfoCollector(
    val viewModel: MessageThreadViewModel,
    val handler: SearchBar2,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        // withLock suspends until the mutex is free, and Kotlin's Mutex is not reentrant, so
        // handler must not lock it again.
        viewModel.mutex.withLock {
            // The cast throws ClassCastException for any other event, including null, before
            // handler runs; withLock still releases the lock.
            handler(event as SearchContactsEvent.OnNavigateToThreadInfo, viewModel::emit)
        }
    }
}

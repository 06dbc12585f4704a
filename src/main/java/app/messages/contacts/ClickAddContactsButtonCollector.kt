/*
 * Feeds ClickAddContactsButton events to their handler. The handler's results go out through the
 * view model's emit, while the view model's mutex is held.
 */
package app.messages.contacts

import app.coroutines2.SuspendTask
import kotlinx.coroutines.sync.withLock

// Passes a ClickAddContactsButton event to its handler while holding the view model's lock.
internal class ClickAddContactsButtonCollector(
    private val viewModel: MessageThreadViewModel,
    private val handler: SuspendTask
) : suspend (Any?) -> Unit {
    public override suspend fun invoke(`value`: Any?) {
        // Suspends until the lock is free, so this waits behind any other event still being
        // handled.
        viewModel.mutex.withLock {
            handler(value as ClickAddContactsButton, viewModel::emit)
        }
    }
}

/*
 * Handles ClickMultiSelectUserButton events under the view model's mutex, so they cannot
 * interleave with other events guarded by that lock.
 */
package app.messages.contacts

import kotlinx.coroutines.sync.withLock

// Passes a ClickMultiSelectUserButton event to its handler while holding the view model's lock.
internal class ClickMultiSelectUserButtonCollector(
    private val viewModel: MessageThreadViewModel,
    private val handler: EventBlockProcessor
) : suspend (Any?) -> Unit {
    override suspend fun invoke(`value`: Any?) {
        viewModel.mutex.withLock {
            // The lock is released when the handler returns or throws.
            handler(value as ClickMultiSelectUserButton, viewModel::emit)
        }
    }
}

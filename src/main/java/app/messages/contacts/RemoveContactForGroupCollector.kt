/*
 * Handles RemoveContactForGroup events one at a time by running the handler under the view model's
 * shared mutex.
 */
package app.messages.contacts

import kotlinx.coroutines.sync.withLock

// Passes a RemoveContactForGroup event to its handler while holding the view model's lock.
internal class RemoveContactForGroupCollector(
    private val viewModel: MessageThreadViewModel,
    private val handler: LoadRequest
) : suspend (Any?) -> Unit {
    override suspend fun invoke(`value`: Any?) {
        viewModel.mutex.withLock {
            // Any other value type fails this cast with a ClassCastException.
            handler(value as RemoveContactForGroup, viewModel::emit)
        }
    }
}

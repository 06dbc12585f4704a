/*
 * Runs each ExpandContact event through its handler under the view model's mutex, so it never
 * overlaps other work guarded by that lock.
 */
package app.messages.contacts

import app.coroutines2.MessagesSuspendLambda
import kotlinx.coroutines.sync.withLock

// Passes an ExpandContact event to its handler while holding the view model's lock.
internal class ExpandContactCollector(
    private val viewModel: MessageThreadViewModel,
    private val handler: MessagesSuspendLambda
) : suspend (Any?) -> Unit {
    override suspend fun invoke(`value`: Any?) {
        viewModel.mutex.withLock {
            // The handler gets emit as a reference, so its output leaves through the view model.
            handler(value as ExpandContact, viewModel::emit)
        }
    }
}

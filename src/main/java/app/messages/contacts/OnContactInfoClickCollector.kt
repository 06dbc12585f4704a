/*
 * Routes OnContactInfoClick events to their handler one at a time, using the mutex the view model
 * shares with the other event collectors.
 */
package app.messages.contacts

import app.gesture.MessagesSuspendableLambda
import kotlinx.coroutines.sync.withLock

// Passes an OnContactInfoClick event to its handler while holding the view model's lock.
internal class OnContactInfoClickCollector(
    private val viewModel: MessageThreadViewModel,
    private val handler: MessagesSuspendableLambda
) : suspend (Any?) -> Unit {
    public override suspend fun invoke(`value`: Any?) {
        viewModel.mutex.withLock {
            // withLock releases the mutex even when the handler throws; a value of the wrong type
            // throws here.
            handler(value as OnContactInfoClick, viewModel::emit)
        }
    }
}

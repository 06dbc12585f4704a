/*
 * Serializes SelectClass handling on the view model's mutex, giving the handler the view model's
 * emit as its way to publish results.
 */
package app.messages.contacts

import app.documents.ui.ViewModelActionLambda
import kotlinx.coroutines.sync.withLock

// Passes a SelectClass event to its handler while holding the view model's lock.
internal class SelectClassCollector(
    private val viewModel: MessageThreadViewModel,
    private val handler: ViewModelActionLambda
) : suspend (Any?) -> Unit {
    override suspend fun invoke(`value`: Any?) {
        viewModel.mutex.withLock {
            // A value that is not SelectClass makes this cast throw ClassCastException.
            handler(value as SelectClass, viewModel::emit)
        }
    }
}

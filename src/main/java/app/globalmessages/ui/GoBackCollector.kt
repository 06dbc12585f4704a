/*
 * Casts each collected event to MediaEvent.GoBack and runs the action while holding the view
 * model's mutex, passing viewModel::emit as its output.
 */
package app.globalmessages.ui

import kotlinx.coroutines.sync.withLock

class GoBackCollector(
    private val viewModel: GlobalMessagesViewModel,
    private val action: suspend (MediaEvent.GoBack, (Any?) -> Unit) -> Unit,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(event: Any?) {
        viewModel.mutex.withLock {
            action(event as MediaEvent.GoBack, viewModel::emit)
        }
    }
}

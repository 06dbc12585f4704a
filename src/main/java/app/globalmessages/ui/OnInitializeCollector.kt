/*
 * Casts each collected event to MediaEvent.OnInitialize and runs the supplied action under the
 * view model's mutex, giving it viewModel::emit for output.
 */
package app.globalmessages.ui

import kotlinx.coroutines.sync.withLock

class OnInitializeCollector(
    private val viewModel: GlobalMessagesViewModel,
    private val action: suspend (MediaEvent.OnInitialize, (Any?) -> Unit) -> Unit,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(event: Any?) {
        viewModel.mutex.withLock {
            action(event as MediaEvent.OnInitialize, viewModel::emit)
        }
    }
}

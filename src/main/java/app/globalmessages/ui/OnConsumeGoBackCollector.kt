/*
 * Serializes MediaEvent.OnConsumeGoBack handling through viewModel.mutex. Because that kotlinx
 * Mutex is not reentrant, the action must not lock it again.
 */
package app.globalmessages.ui

import kotlinx.coroutines.sync.withLock

class OnConsumeGoBackCollector(
    private val viewModel: GlobalMessagesViewModel,
    private val action: suspend (MediaEvent.OnConsumeGoBack, (Any?) -> Unit) -> Unit,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(event: Any?) {
        viewModel.mutex.withLock {
            action(event as MediaEvent.OnConsumeGoBack, viewModel::emit)
        }
    }
}

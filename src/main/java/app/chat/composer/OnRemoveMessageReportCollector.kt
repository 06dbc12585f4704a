/*
 * Casts each value to OnRemoveMessageReportClick and runs the handler with the view model's emit
 * under the shared view-model mutex.
 */
package app.chat.composer

import kotlinx.coroutines.sync.Mutex

class OnRemoveMessageReportCollector(
    private val viewModel: ChatViewModel2,
    private val handler: suspend (OnRemoveMessageReportClick, (Any?) -> Unit) -> Unit
) : suspend (Any?) -> Unit {
    private val lock:             Mutex = viewModel.lock
    private val emitterCallback: (Any?) -> Unit = viewModel::emit

    override suspend fun invoke(value: Any?) {
        // The cast runs inside try, so a value of the wrong type still releases the lock.
        lock.lock()

        try {
            handler(value as OnRemoveMessageReportClick, this.emitterCallback)
        } finally {
            lock.unlock()
        }
    }
}

/*
 * Casts each collected value to OnConsumeReportMessageEvent and runs the handler with the view
 * model's emit while holding the view model's mutex, serialising all work that shares it.
 */
package app.chat.composer

import kotlinx.coroutines.sync.Mutex

class OnConsumeReportMessageCollector(
    private val viewModel: ChatViewModel2,
    private val handler: suspend (OnConsumeReportMessageEvent, (Any?) -> Unit) -> Unit
) : suspend (Any?) -> Unit {
    private val lock:          Mutex         = viewModel.lock
    private val emitterCallback: (Any?) -> Unit = viewModel::emit

    override suspend fun invoke(value: Any?) {
        lock.lock()

        try {
            handler(value as OnConsumeReportMessageEvent, this.emitterCallback)
        } finally {
            lock.unlock()
        }
    }
}

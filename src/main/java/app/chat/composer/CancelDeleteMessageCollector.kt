/*
 * Runs the injected cancel-delete handler while holding the view model's mutex, so it never
 * overlaps other holders, passing emit for output.
 */
package app.chat.composer

import kotlinx.coroutines.sync.withLock

class CancelDeleteMessageCollector(
    private val viewModel: ChatViewModel2,
    private val handler: suspend (OnClickCancelDeleteMessage, (Any?) -> Unit) -> Unit,
) {
    suspend fun collect(value: Any?) {
        viewModel.mutex.withLock {
            handler.invoke(value as OnClickCancelDeleteMessage, viewModel::emit)
        }
    }
}

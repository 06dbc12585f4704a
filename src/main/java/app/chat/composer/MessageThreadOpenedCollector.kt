/*
 * Runs transform on the value cast to OnMessageThreadOpened with the view model's emit, holding
 * the mutex and releasing it even on failure.
 */
package app.chat.composer

import kotlinx.coroutines.sync.Mutex

private suspend fun MessageThreadOpenedCollector(
    job: Mutex,
    transform: suspend (OnMessageThreadOpened, (Any) -> Unit) -> Unit,
    viewModel: ChatMessagesViewModel,
    value: Any?,
) {
    job.lock()
    try {
        value as OnMessageThreadOpened
        transform(value, viewModel::emit)
    } finally {
        job.unlock(null)
    }
}

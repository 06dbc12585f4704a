/*
 * Runs transform on the value cast to OnChannelReceived with the view model's emit, holding the
 * mutex and releasing it even on failure.
 */
package app.chat.composer

import kotlinx.coroutines.sync.Mutex

private suspend fun ChannelReceivedCollector(
    job: Mutex,
    transform: suspend (OnChannelReceived, (Any) -> Unit) -> Unit,
    viewModel: ChatMessagesViewModel,
    value: Any?,
) {
    job.lock()
    try {
        value as OnChannelReceived
        transform(value, viewModel::emit)
    } finally {
        job.unlock(null)
    }
}

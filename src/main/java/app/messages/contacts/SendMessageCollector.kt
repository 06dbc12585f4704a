package app.messages.contacts

import kotlinx.coroutines.sync.withLock

class SendMessageCollector(
    private val viewModel: MessageThreadViewModel,
    private val handler: suspend (OnSendMessage, (Any?) -> Unit) -> Unit
) {
    // Runs the handler for the event while holding the view model's mutex.
    suspend operator fun invoke(event: Any?) {
        viewModel.mutex.withLock {
            // A non-OnSendMessage event, or null, throws ClassCastException here; withLock still
            // releases the mutex.
            handler(event as OnSendMessage, viewModel::emit)
        }
    }
}

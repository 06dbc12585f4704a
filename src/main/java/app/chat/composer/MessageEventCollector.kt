package app.chat.composer

// Hands a consumed report-removal event to the handler while the view model's lock is held.
internal class MessageEventCollector(
    private val viewModel: ChatViewModel2,
    private val handler: suspend (OnConsumeRemoveMessageReportEvent, (Any?) -> Unit) -> Unit
) {
    suspend fun invoke(value: Any?) {
        val mutex = viewModel.mutex
        // The lock is held for the cast too; finally releases it if the cast or handler throws.
        mutex.lock()
        try {
            val event = value as OnConsumeRemoveMessageReportEvent
            handler.invoke(event, viewModel::emit)
        } finally {
            mutex.unlock(null)
        }
    }
}

package app.messages.contacts

class SearchInputCollector(
    private val viewModel: MessageThreadViewModel,
    private val searchHandler: SearchKeywordHandler
) {
    /**
     * Handles one search input at a time, holding the view model's search lock.
     */
    suspend fun collect(item: Any?) {
        val mutex = viewModel.searchMutex
        mutex.lock()
        try {
            // Any other item type throws here, and the finally block still releases the lock.
            val event = item as InputSearch

            searchHandler.handle(event, viewModel::emit)
        } finally {
            mutex.unlock()
        }
    }
}

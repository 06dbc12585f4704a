package app.chat.composer

import kotlinx.coroutines.sync.withLock

// Handles the event while holding the view model's mutex.
public suspend fun `ConsumeErrorMessageCollector`(
    viewModel: ChatMessagesViewModel,
    handler: suspend (OnConsumeErrorMessage, (MessageThreadState) -> Unit) -> Unit,
    event: Any?,
) {
  viewModel.mutex.withLock {
    // Throws unless event is OnConsumeErrorMessage; withLock still releases the mutex then.
    handler.invoke(event as OnConsumeErrorMessage, viewModel::emit)
  }
}

/*
 * Passes a received-error-message event and the view model's emit to the supplied handler.
 */
package app.chat.composer

import app.documents.ui.ViewModelActionLambda
import kotlinx.coroutines.sync.withLock

// Handles the event while holding the view model's mutex.
public suspend fun `ErrorMessageCollector`(
    viewModel: ChatMessagesViewModel,
    handler: ViewModelActionLambda<MessageListEvents.OnErrorMessageReceived, ChatUserInputViewModel.MessageThreadUiState>,
    event: Any?,
) {
  // Mutex is not reentrant, so the handler must not lock it again.
  viewModel.mutex.withLock {
    handler.invoke(event as MessageListEvents.OnErrorMessageReceived, viewModel::emit)
  }
}

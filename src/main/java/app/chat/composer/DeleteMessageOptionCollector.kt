/*
 * Forwards a delete-option click event to the supplied handler, giving it the view model's emit.
 */
package app.chat.composer

import app.documents.ui.ViewModelActionLambda
import kotlinx.coroutines.sync.withLock

// Handles the event while holding the view model's mutex.
public suspend fun `DeleteMessageOptionCollector`(
    viewModel: ChatMessagesViewModel,
    handler: ViewModelActionLambda<MessageListEvents.OnClickDeleteMessageOption,
      ChatUserInputViewModel.MessageThreadUiState>,
    event: Any?,
) {
  viewModel.mutex.withLock {
    // The cast throws if the event is null or of another type.
    handler.invoke(event as MessageListEvents.OnClickDeleteMessageOption, viewModel::emit)
  }
}

/*
 * Routes an untyped event by selector: 0 fetches items for the requested ids into a copy of the
 * current state, 1 submits a message action, and any other value loads a page. The last two emit
 * the unchanged current state from fold's first branch and ignore the second.
 */
package app.chat.composer

import app.collections.toArrayList
import app.result.fold
import app.result.getOrNull
import app.state.toStateList

public suspend fun `EventDispatchCollector`(
  selector: Int,
  viewModel: ChatMessagesViewModel,
  event: Any,
  emit: (ChatUserInputViewModel.MessageThreadUiState) -> Unit,
) {
  when (selector) {
    0 -> {
      val request = event as ItemsRequested
      // Nothing is fetched while the current state does not allow it
      if (!viewModel.currentState.isEnabled) {
        return
      }
      val ids = toArrayList(request.ids)
      // getOrNull's result, null included, goes straight into toStateList.
      val items = viewModel.itemsRepository.fetchItems(ids).getOrNull()
      emit(viewModel.currentState.copy(items = toStateList(items)))
    }
    1 -> {
      val request = event as MessageActionRequested
      val result = viewModel.messageRepository.submit(
        request.messageId,
        request.threadId,
        request.userId,
        request.action,
        request.value,
      )
      result.fold({ emit(viewModel.currentState) }, { })
    }
    else -> {
      val request = event as PageRequested
      val result = viewModel.pageRepository.loadPage(request.page)
      result.fold({ emit(viewModel.currentState) }, { })
    }
  }
}

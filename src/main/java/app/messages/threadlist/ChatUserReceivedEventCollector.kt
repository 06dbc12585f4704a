/*
 * Passes a chat-user-received event to the injected handler while holding the view model's mutex.
 */
package app.messages.threadlist

import app.documents.ui.ViewModelActionLambda
import kotlinx.coroutines.sync.withLock

class ChatUserReceivedEventCollector(
    private val viewModel: ChannelListViewModel,
    private val eventHandler: @JvmSuppressWildcards ViewModelActionLambda
) {

    suspend fun collect(event: ChannelListEvent.OnChatUserReceived) {
        // Holding the lock orders this handler after other code using the same mutex.
        viewModel.mutex.withLock { eventHandler.invoke(event, viewModel::emit) }
    }
}

/*
 * Passes the pinned-message click to the message-actions click handler under the view model's
 * mutex, giving it the view model's emit so its states are serialised with the other collectors.
 */
package pinnedmessages

import kotlinx.coroutines.sync.withLock
import messageactions.PinnedMessageClickHandler

class PinnedMessageClickCollector(
    private val viewModel: PinnedMessagesViewModel,
    private val pinnedMessageHandler: PinnedMessageClickHandler
) {
    suspend operator fun invoke(event: PinnedMessagesEvent.OnPinnedMessageClick) {
        viewModel.mutex.withLock {
            pinnedMessageHandler(event, viewModel::emit)
        }
    }
}

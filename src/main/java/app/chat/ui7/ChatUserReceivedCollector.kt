/*
 * Forwards a received chat-user event to its action lambda, which emits through the view model.
 */
package app.chat.ui7

import app.documents.ui.ViewModelActionLambda
import kotlinx.coroutines.sync.withLock

internal class ChatUserReceivedCollector(
    private val viewModel: HiddenAndArchivedViewModel,
    private val eventFlow: ViewModelActionLambda
) {
    suspend operator fun invoke(event: ChatUserReceivedEvent) {
        // Only one handler runs at a time across the collectors that share this mutex.
        viewModel.mutex.withLock {
            eventFlow(event, viewModel::emit)
        }
    }
}

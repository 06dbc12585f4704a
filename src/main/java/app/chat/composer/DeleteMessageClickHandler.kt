/*
 * Runs the injected delete action while holding the view model's mutex, passing the view model's
 * emit so it can publish new thread state.
 */
package app.chat.composer

import kotlinx.coroutines.sync.withLock

class DeleteMessageClickHandler(
    private val viewModel: ChatMessagesViewModel,
    private val deleteMessage: suspend (OnClickDeleteMessage, (MessageThreadState) -> Unit) -> Unit,
) {

    suspend operator fun invoke(event: Any?) {
        viewModel.mutex.withLock {
            deleteMessage(event as OnClickDeleteMessage, viewModel::emit)
        }
    }
}

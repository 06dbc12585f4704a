/*
 * Emits a RetryFailedMessageEvent with the message id on deleteState; a holder that is not a
 * RetryMessageAction makes the cast throw.
 */
package app.chat.thread

import common.MessageAction
import kotlinx.coroutines.CoroutineScope

class ThreadIdActionCollector(private val viewModel: ThreadViewModel, private val holder: MessageAction) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.deleteState.emit(RetryFailedMessageEvent((holder as RetryMessageAction).message.id))
    }
}

/*
 * Emits a DeleteFailedMessageEvent for the holder's message on deleteState; a holder that is not a
 * DeleteMessageAction makes the cast throw.
 */
package app.chat.thread

import common.MessageAction
import kotlinx.coroutines.CoroutineScope

class ThreadActionCollector(private val viewModel: ThreadViewModel, private val holder: MessageAction) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.deleteState.emit(DeleteFailedMessageEvent((holder as DeleteMessageAction).message))
    }
}

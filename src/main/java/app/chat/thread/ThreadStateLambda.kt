/*
 * Reacts to a send result by emitting a state event and clearing translateFlag. A failure emits a
 * LoadThreadEvent for the thread, and a ThreadStateError emits LayoutOrientation.DEFAULT.
 */
package app.chat.thread

import app.chat.models.SendResultFailure
import app.chat.models.SendResultType
import app.chat.models.ThreadStateError

class ThreadStateLambda(val viewModel: ChatThreadViewModel, val threadId: String) : suspend (SendResultType) -> Unit {

    override suspend fun invoke(sendResultType: SendResultType) {
        if (sendResultType is SendResultFailure) {
            viewModel.attachmentsState.emit(LoadThreadEvent(threadId))
            viewModel.translateFlag.value = false
        }
        // This check is independent of the one above, so a result matching both types emits both
        // events.
        if (sendResultType is ThreadStateError) {
            viewModel.attachmentsState.emit(LayoutOrientation.DEFAULT)
            viewModel.translateFlag.value = false
        }
    }
}

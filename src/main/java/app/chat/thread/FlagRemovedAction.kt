package app.chat.thread

import app.network.RepoResult
import app.network.RepoSuccess
import com.branelor.chat.ui.ChatViewEvent
import com.branelor.chat.ui.models.MessageUI
import kotlin.coroutines.Continuation

/**
 * The answer to removing [message]'s flag (the remove-flag sheet): the removal is over, so the
 * sheet takes taps again; a refusal is reported as an operation error (the sheet closes on it),
 * a removal reloads the thread.
 */
class FlagRemovedAction(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("unused") private val message: MessageUI,
    private val viewModel: ChatThreadViewModel,
) : suspend (RepoResult<Any?>) -> Unit {
    override suspend fun invoke(result: RepoResult<Any?>) {
        viewModel._isRemovingFlag.value = false
        if (result is RepoSuccess) {
            viewModel.loadingState.emit(ChatViewEvent.OperationDone)
            viewModel.refreshThread()
        } else {
            viewModel.loadingState.emit(ChatViewEvent.ShowError(ChatViewEvent.ErrorType.ERROR_OPERATION))
        }
    }
}

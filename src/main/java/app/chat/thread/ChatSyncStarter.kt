/*
 * run suspends while emit waits for deleteState to accept the event.
 */
package app.chat.thread

/** Emits [ErrorStateEvent] on [ChatThreadViewModel.deleteState]. */
class ChatSyncStarter(private val viewModel: ChatThreadViewModel) {
    suspend fun run() {
        viewModel.deleteState.emit(ErrorStateEvent)
    }
}

/*
 * Emits a read request for the given thread id on deleteState.
 */
package app.chat.thread

internal suspend fun ThreadViewModel.threadSubmitContinuation(action: ThreadInfoUiState) {
    deleteState.emit(
        value = ThreadReadRequest(id = action.id),
    )
}

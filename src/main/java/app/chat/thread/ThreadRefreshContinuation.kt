/*
 * Emits a content-refresh event for the action's id on deleteState.
 */
package app.chat.thread

internal suspend fun ThreadViewModel.threadRefreshContinuation(action: CacheFlags) {
    deleteState.emit(
        value = ContentRefreshEvent(
            id = action.id,
        ),
    )
}

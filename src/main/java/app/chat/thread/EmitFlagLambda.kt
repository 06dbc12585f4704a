package app.chat.thread

/**
 * Emits the given flag into the recording state.
 */
private suspend fun RecordAudioViewModel.emitFlagLambda(isEnabled: Boolean) {
    // Suspending, so callers must run this inside a coroutine.
    recordingState.emit(isEnabled)
}

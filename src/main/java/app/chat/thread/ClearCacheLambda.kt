/*
 * Clears the recorded audio by emitting null into audioFile.
 */
package app.chat.thread

internal suspend fun RecordAudioViewModel.clearCacheLambda() {
    audioFile.emit(null)
}

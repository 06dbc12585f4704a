/*
 * Wraps path in a File and emits it as the recorded audio.
 */
package app.chat.thread

import java.io.File

internal suspend fun RecordAudioViewModel.writeFileLambda(path: String) {
    val file = File(path)
    audioFile.emit(file)
}

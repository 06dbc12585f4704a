package chat

import audio.AudioRecorder
import java.io.File
import settings.AudioSettings

/**
 * Starts a capture into a file with the record sheet's audio settings.
 */
class RecordingFactory(private val settings: AudioSettings) {
    fun start(file: File): AudioRecorder = AudioRecorder(file.absolutePath, settings).apply { start() }
}

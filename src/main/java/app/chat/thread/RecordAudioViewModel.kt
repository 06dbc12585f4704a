/*
 * The state of the record-audio sheet, owned by the sheet itself. setRecording(true) opens a
 * new output file (audioUriFlow) and raises isRecording; the sheet's recorder captures into that
 * file and, when it stops, hands the path back through writeAudioToFile. The send button then
 * passes the file on with eventSender; discarding deletes it.
 */
package app.chat.thread

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import settings.AudioSettings

class RecordAudioViewModel(application: Application) : AndroidViewModel(application) {
    val audioSettings = AudioSettings()

    /** True while a capture runs. */
    val recordingState = MutableStateFlow(false)
    val isRecording: StateFlow<Boolean> = recordingState.asStateFlow()

    /** True while the user drags the playback position. */
    val isSeeking = MutableStateFlow(false)

    /** The file of the current capture, from the moment it starts; null when none is held. */
    private val audioUri = MutableStateFlow<Uri?>(null)
    val audioUriFlow: StateFlow<Uri?> = audioUri.asStateFlow()

    /** The finished recording, set once its capture has stopped. */
    val audioFile = MutableStateFlow<File?>(null)

    val eventSender = AudioRecordedEvents(audioFile)

    /**
     * Starting opens a new output file in the app's cache, named after the current time; stopping
     * only lowers the flag (the sheet ends the capture itself).
     */
    fun setRecording(recording: Boolean) {
        if (recording && !recordingState.value) {
            val dir = File(getApplication<Application>().cacheDir, "audio_messages").apply { mkdirs() }
            val name = "Recording_" + SimpleDateFormat("yyyy_MM_dd_hh_mm_ss_SSS", Locale.US).format(Date()) + ".wav"
            audioUri.value = Uri.fromFile(File(dir, name))
        }
        recordingState.value = recording
    }

    /** The record toggle was switched on: a capture starts unless one runs. */
    fun setEnteredRecording() = setRecording(true)

    /** Discards the recording: its file is deleted and nothing is held any more. */
    fun cleanUpRecording() {
        audioUri.value?.path?.let { File(it).delete() }
        audioUri.value = null
        viewModelScope.launch { clearCacheLambda() }
    }

    suspend fun writeAudioToFile(path: String) {
        if (path.isNotEmpty()) writeFileLambda(path)
    }

    suspend fun clearCache() = clearCacheLambda()

    /**
     * Hands a recorded file to the thread screen that opened the sheet; it attaches the file to
     * the message draft.
     */
    class AudioRecordedEvents(private val audioFile: StateFlow<File?>) {
        fun onAudioRecordedEvent() {
            audioFile.value?.let { recordedAudio.tryEmit(it) }
        }
    }

    companion object {
        private val recordedAudio = MutableSharedFlow<File>(extraBufferCapacity = 1)

        /** Recordings sent from a record sheet, for the thread screen below it. */
        val recorded: SharedFlow<File> = recordedAudio.asSharedFlow()
    }
}

/** Sets the flag to [value], as the seek bar's listener does. */
fun MutableStateFlow<Boolean>.update(value: Boolean) {
    this.value = value
}

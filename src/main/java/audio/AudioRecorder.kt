/*
 * Captures 16-bit mono PCM from the microphone into filePath on a background thread. The first 44
 * bytes of the file are left for the WAV header, which RecordAudioMessageFragment.stopRecording
 * writes over them once the size of the data is known.
 */
package audio

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.FileOutputStream
import settings.AudioSettings
import kotlin.concurrent.thread

class AudioRecorder(
    val filePath: String,
    val audioConfig: AudioSettings,
) {
    /**
     * Null until start; an AudioRecord that failed to initialize stays here with its state, so the
     * caller skips stopping it.
     */
    var audioRecorder: AudioRecord? = null

    /**
     * Cleared by the caller to end the capture; the writer thread reads it before every buffer.
     */
    @Volatile
    var isRecording = false

    private var writer: Thread? = null

    /**
     * The caller holds the RECORD_AUDIO permission (the record sheet asks for it when it opens).
     */
    @SuppressLint("MissingPermission")
    fun start() {
        val minBuffer = AudioRecord.getMinBufferSize(audioConfig.sampleRate, CHANNEL, ENCODING)
        val bufferSize = maxOf(minBuffer, audioConfig.sampleRate / 10 * 2)
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, audioConfig.sampleRate, CHANNEL, ENCODING, bufferSize)
        audioRecorder = record
        if (record.state != AudioRecord.STATE_INITIALIZED) return
        // The header's place is kept empty; the data follows it.
        FileOutputStream(filePath).use { it.write(ByteArray(HEADER_SIZE)) }
        record.startRecording()
        isRecording = true
        writer = thread(name = "audio-message-recorder") {
            FileOutputStream(filePath, true).use { out ->
                val buffer = ByteArray(bufferSize)
                while (isRecording) {
                    val read = record.read(buffer, 0, buffer.size)
                    if (read > 0) out.write(buffer, 0, read)
                }
            }
        }
    }

    /**
     * Waits until the writer has flushed its last buffer; called after isRecording is cleared and
     * before the header is written.
     */
    fun awaitWriter() {
        writer?.join()
        writer = null
    }

    companion object {
        const val HEADER_SIZE = 44
        private const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        private const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
    }
}

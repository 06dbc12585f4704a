/*
 * Click handlers that end or reset an audio recording session, each working through the fragment
 * it holds. Confirming passes any finished file to the fragment's callback before closing.
 * Resetting frees playback, zeroes the timer and clears cached recording state in the background.
 */
package app.chat.thread

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.viewModelScope
import com.branelor.chat.ui.RecordAudioMessageFragment
import kotlinx.coroutines.launch

class RecordAudioClickListener(
    private val fragment: RecordAudioMessageFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val file = fragment.viewModel.recorder.file.value
        if (file != null) {
            fragment.recordedFile.invoke(file)
        } else {
            fragment.noFileRecorded.onNoFileRecorded()
        }
        fragment.closeRecorder()
    }
}


class RecordAudioDeleteListener(
    private val fragment: RecordAudioMessageFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.noFileRecorded.onNoFileRecorded()
        fragment.closeRecorder()
    }
}


class ResetViewListener(
    private val fragment: RecordAudioMessageFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val playerAdapter = fragment.playerAdapter
        val player = playerAdapter.mediaPlayer
        if (player != null) {
            player.release()
            // Setting the field to null stops the released player from being used again.
            playerAdapter.mediaPlayer = null
        }
        // Setting the base to the current time makes the shown elapsed time zero.
        fragment.binding.labelOne.base = SystemClock.elapsedRealtime()
        fragment.binding.labelOne.stop()
        val viewModel = fragment.viewModel
        // Launched in viewModelScope, so the clearing outlives this click but stops when the view
        // model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.clearCache()
        }
    }
}

package app.chat.thread

import android.view.View
import com.branelor.chat.ui.RecordAudioMessageFragment

/**
 * Switches the label text and shows/hides the recording timer based on
 * whether a recording is in progress.
 */
internal fun recordingTimerLambda(fragment: RecordAudioMessageFragment, isRecording: Boolean) {
    fragment.binding.labelSix.setText(if (isRecording) 2132018138 else 2132018137)
    // GONE rather than INVISIBLE, so the timer takes no layout space while idle.
    fragment.binding.audioRecordTimer.visibility = if (isRecording) View.VISIBLE else View.GONE
}

package app.chat.thread

import com.branelor.chat.ui.RecordAudioMessageFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the recording state and forwards each value to
 * [recordingTimerLambda], which updates the label and timer visibility.
 */
private suspend fun RecordAudioMessageFragment.observeRecordingStateLambda() = audioViewModel.isRecording.collectLatest {
    // collectLatest abandons work for a value once a newer one arrives.
    recordingTimerLambda(this, it)
}

/*
 * Drives the record toggle and the play toggle of the audio message fragment, with mode choosing
 * which one. Both modes share the view model's inProgress flag, so a toggle acts only when its
 * checked state and the flag disagree. Starting a recording clears the previous file, builds a
 * timestamped .wav path, creates a RecordingSession at 44100 Hz and starts the chronometer. If the
 * session has no initialized AudioRecord, it creates one and launches AudioRecordingJob on the IO
 * dispatcher. Without the microphone permission, the toggle is reset and a permission request is
 * launched instead.
 */
package app.chat.thread

import android.Manifest
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.SystemClock
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import audio.RecordingSession
import com.branelor.chat.R
import com.branelor.chat.ui.RecordAudioMessageFragment
import extensions.orFalse
import files.deleteDir
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import recording.AudioRecordingJob
import recording.RecordingConfig

class RecordAudioToggleListener(
    val fragment: RecordAudioMessageFragment,
    val mode: Int,           // 0: recording toggle, else: playback toggle
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        button: CompoundButton,
        isChecked: Boolean,
    ) {
        with(fragment) {
            when (mode) {
                0 -> {
                    // Starts only on a check while inProgress is not set, so a repeated check
                    // during a recording or playback does nothing.
                    if (isChecked && (!viewModel().inProgress.state.value.orFalse())) {
                        val isPermitted = ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.RECORD_AUDIO
                        ) == PackageManager.PERMISSION_GRANTED

                        if (isPermitted) {
                            // The flag is raised before setup, so a later uncheck takes the
                            // stopRecording path below.
                            viewModel().setInProgress(true)
                            val file = viewModel().recordedFile.state.value
                            if (file != null) {
                                // Both deletions swallow exceptions, so a stale file that cannot
                                // be removed never blocks a new recording. deleteDir runs first
                                // for a directory, then delete removes the entry itself.
                                try {
                                    if (file.isDirectory) {
                                        file.deleteDir()
                                    }
                                } catch (_: Exception) {
                                }

                                try {
                                    file.delete()
                                } catch (_: Exception) {
                                }
                            }
                            val path = requireActivity().getExternalFilesDir("/")?.absolutePath

                            // The name only changes once per second, so two starts within the same
                            // second produce the same path.
                            val mFileName = "Recording_" +
                                SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())
                                    .format(Date()) + ".wav"
                            val filePath = "$path/$mFileName"
                            // The path is stored on the fragment as well as in the session created
                            // next.
                            mFilepath = filePath

                            val recordingDispatcher = dispatcher
                            // Each start creates a new session that replaces any previous
                            // mRecorder.
                            mRecorder = RecordingSession().apply {
                                this.filePath = filePath
                                this.dispatcher = recordingDispatcher
                                config = RecordingConfig().apply { sampleRate = 44100 }
                            }

                            binding.chronometer.apply {
                                // Setting base to the current elapsed time makes the chronometer
                                // count up from zero.
                                base = SystemClock.elapsedRealtime()
                                start()
                            }

                            mRecorder?.let { session ->
                                val scope = lifecycleScope
                                val ctx = requireContext()
                                val isInitialized = session.audioRecorder?.state == AudioRecord.STATE_INITIALIZED

                                // An AudioRecord is created only when the session lacks an
                                // initialized one, and the permission is checked again just before
                                // the microphone is opened.
                                if (!isInitialized) {
                                    if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                                        Toast.makeText(ctx, R.string.error_recording_permission, Toast.LENGTH_LONG).show()
                                    } else {
                                        val sampleRate = session.config.sampleRate
                                        // The recorder buffer uses the platform minimum size for
                                        // mono 16-bit PCM at the session's sample rate.
                                        val minSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
                                        session.audioRecorder = AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minSize)
                                        session.audioRecorder?.audioSessionId

                                        // isRecording is set and capture is started before the job
                                        // launches, so the job finds the session already
                                        // recording. The job runs in lifecycleScope and ends with
                                        // the fragment's lifecycle.
                                        session.isRecording = true
                                        session.audioRecorder?.startRecording()
                                        scope.launch(Dispatchers.IO) {
                                            AudioRecordingJob(session).run(this)
                                        }
                                    }
                                }
                            }
                        } else {
                            // Both branches uncheck the toggle and launch reDirect for
                            // RECORD_AUDIO. Unchecking calls this listener again with isChecked
                            // false, but inProgress was never raised on this path, so
                            // stopRecording is not reached.
                            val showRationale =
                                shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)

                            if (showRationale) {
                                binding.recordToggle.isChecked = false
                                reDirect.launch(Manifest.permission.RECORD_AUDIO)
                            } else {
                                binding.recordToggle.isChecked = false
                                reDirect.launch(Manifest.permission.RECORD_AUDIO)
                            }
                        }
                    } else if (!isChecked && viewModel().inProgress.state.value.orFalse()) {
                        stopRecording()
                    }
                }
                else -> {
                    // Playback copies the toggle state into playerAdapter and the shared flag, so
                    // play is refused while a recording holds inProgress.
                    if (isChecked && (!viewModel().inProgress.state.value.orFalse())) {
                        playerAdapter.play()
                        viewModel().setInProgress(true)
                    } else if (!isChecked && viewModel().inProgress.state.value.orFalse()) {
                        playerAdapter.pause()
                        viewModel().setInProgress(false)
                    }
                }
            }
        }
    }
}

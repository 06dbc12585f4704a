/*
 * Records an audio message in a bottom sheet, plays it back, and then sends it or leaves. F
 * requests the microphone permission if it is missing and checks every required child view. It
 * then wires the buttons, toggles and seek bar to RecordAudioViewModel, whose isRecording and
 * audioUriFlow drive which controls are enabled and the value of audioPath. stopRecording is the
 * one routine that ends a capture: it finalizes the file, passes audioPath to the view model and
 * clears the recording state. P calls it again and releases the player.
 */
package com.branelor.chat.ui

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.media.AudioRecord
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Space
import android.widget.TextView
import android.widget.ToggleButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import audio.AudioRecorder
import callbacks.NoFileRecordedHandler
import app.chat.thread.AudioSeekBarListener
import app.chat.thread.RecordAudioViewModel
import chat.RecordingFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.launch
import playback.PlaybackProgressListener
import player.AudioPlayerAdapter
import recordbindings.RecordAudioToInputFieldBinding
import settings.AudioSettings
import views.ViewLookup
import java.io.File
import java.io.FileInputStream
import java.io.RandomAccessFile

class RecordAudioMessageFragment : BottomSheetDialogFragment() {

    lateinit var binding: RecordAudioToInputFieldBinding

    /**
     * stopRecording resets this to null after use, so any later call skips the recorder shutdown
     * and the header write.
     */
    var audioRecorder: AudioRecorder? = null
    lateinit var playerAdapter: AudioPlayerAdapter
    /**
     * Owned by this fragment itself rather than its host, so the view model's viewModelScope is
     * cleared together with this fragment.
     */
    val viewModel: RecordAudioViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    /** The same view model, under the name the recording-state collector reads. */
    val audioViewModel: RecordAudioViewModel
        get() = viewModel

    /**
     * Holds the path of the latest URI from audioUriFlow; a null URI leaves it empty through
     * orEmpty.
     */
    var audioPath = ""
    /**
     * lateinit: it must be assigned before the dialog can be cancelled, or onCancel throws
     * UninitializedPropertyAccessException.
     */
    lateinit var noFileRecorded: NoFileRecordedHandler
    var recordingFactory: RecordingFactory? = null
    var audioSettings: AudioSettings? = null

    /**
     * What the sheet's opener (news.nav.NewsClickListener kind 2) hands in: what to do with a recorded file,
     * and the thread's dispatchers. The sheet sends a recording through RecordAudioViewModel.recorded, which the
     * thread screen below it collects, so neither is read here.
     */
    var recordedFile: ((File) -> Unit)? = null
    var dispatcher: app.dispatch.AppDispatchers? = null

    /**
     * Registered in a property initializer, so the registration happens while the fragment is
     * being constructed, before it is created, as the Activity Result API requires. A denied
     * request shows the no-permission dialog and closes the sheet. A granted one needs no further
     * action.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                noPermissionsGrantedDialog()
                dismiss()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Both branches launch the same request. The result arrives only in permissionLauncher's
        // callback, and inflation continues in the meantime.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            } else {
                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
        // Inflated with a null parent, so no layout params from a container are applied to the
        // root.
        val view = inflater.inflate(2131558646, null, false)
        // Each required child view must exist; otherwise report the id that is missing.
        var missingId = 2131361986
        val recordToggle = ViewLookup.findChildById(2131361986, view) as ToggleButton?
        if (recordToggle != null) {
            missingId = 2131361987
            val playbackToggle = ViewLookup.findChildById(2131361987, view) as ToggleButton?
            if (playbackToggle != null) {
                missingId = 2131361988
                val controlsLayout = ViewLookup.findChildById(2131361988, view) as LinearLayout?
                if (controlsLayout != null) {
                    missingId = 2131361989
                    val chronometer = ViewLookup.findChildById(2131361989, view) as Chronometer?
                    if (chronometer != null) {
                        missingId = 2131361990
                        val seekBar = ViewLookup.findChildById(2131361990, view) as SeekBar?
                        if (seekBar != null) {
                            missingId = 2131361991
                            val timeText = ViewLookup.findChildById(2131361991, view) as TextView?
                            if (timeText != null) {
                                missingId = 2131362096
                                val space = ViewLookup.findChildById(2131362096, view) as Space?
                                if (space != null) {
                                    missingId = 2131362819
                                    val recordAudioButton =
                                        ViewLookup.findChildById(2131362819, view) as AppCompatImageButton?
                                    if (recordAudioButton != null) {
                                        missingId = 2131362825
                                        val primaryButton =
                                            ViewLookup.findChildById(2131362825, view) as MaterialButton?
                                        if (primaryButton != null) {
                                            missingId = 2131363312
                                            if ((ViewLookup.findChildById(2131363312, view) as TextView?) != null) {
                                                missingId = 2131363316
                                                val titleText =
                                                    ViewLookup.findChildById(2131363316, view) as MaterialTextView?
                                                if (titleText != null) {
                                                    missingId = 2131363323
                                                    val secondaryButton =
                                                        ViewLookup.findChildById(2131363323, view) as MaterialButton?
                                                    if (secondaryButton != null) {
                                                        // The cast throws ClassCastException if the layout
                                                        // root is not a ConstraintLayout.
                                                        val root = view as ConstraintLayout
                                                        binding = RecordAudioToInputFieldBinding(
                                                            root, recordToggle, playbackToggle, controlsLayout,
                                                            chronometer, seekBar, timeText, space, recordAudioButton,
                                                            primaryButton, titleText, secondaryButton
                                                        )

                                                        // Cancelling the sheet discards what was recorded.
                                                        noFileRecorded = NoFileRecordedHandler { viewModel.cleanUpRecording() }

                                                        // The button only sets the view model's recording
                                                        // flag. Nothing here starts the chronometer or
                                                        // creates a recorder.
                                                        recordAudioButton.setOnClickListener {
                                                            viewModel.setRecording(true)
                                                        }

                                                        // The dialog cannot be cancelled, so the key
                                                        // listener below is the only thing that decides what
                                                        // the back key does.
                                                        dialog?.setCancelable(false)

                                                        // Only the checked state calls setEnteredRecording;
                                                        // unchecking inputField does nothing.
                                                        binding.inputField.setOnCheckedChangeListener { _, isChecked ->
                                                            if (isChecked) {
                                                                viewModel.setEnteredRecording()
                                                            }
                                                        }

                                                        // Unchecking labelOne discards the recording. The
                                                        // isRecording collector disables labelOne during a
                                                        // capture, so this cannot fire mid-recording.
                                                        binding.labelOne.setOnCheckedChangeListener { _, isChecked ->
                                                            if (!isChecked) {
                                                                viewModel.cleanUpRecording()
                                                            }
                                                        }

                                                        binding.audioSeekBar.setOnSeekBarChangeListener(
                                                            AudioSeekBarListener(this)
                                                        )
                                                        // The progress listener moves audioSeekBar according
                                                        // to the view model's audioSettings, and its
                                                        // trailing callback navigates back.
                                                        val adapter = AudioPlayerAdapter(requireContext())
                                                        adapter.listener = PlaybackProgressListener(
                                                            binding.audioSeekBar,
                                                            viewModel.audioSettings
                                                        ) {
                                                            findNavBack()
                                                        }
                                                        playerAdapter = adapter

                                                        // Both collectors run in the view's lifecycle scope,
                                                        // so they stop when the view is destroyed and start
                                                        // again with a new view.
                                                        viewLifecycleOwner.lifecycleScope.launch {
                                                            viewModel.audioUriFlow.collect {
                                                                audioPath = it?.pathAssociatedWithUri(requireContext())
                                                                    .orEmpty()
                                                            }
                                                        }

                                                        viewLifecycleOwner.lifecycleScope.launch {
                                                            viewModel.isRecording.collect {
                                                                // labelOne is disabled for the whole capture and
                                                                // enabled again once stopRecording clears the flag.
                                                                binding.labelOne.isEnabled = !it
                                                                // A capture the view model started gets its
                                                                // recorder here.
                                                                if (it && audioRecorder == null) startRecording()
                                                            }
                                                        }

                                                        // labelFive always sends onAudioRecordedEvent and
                                                        // navigates back. An active capture is stopped
                                                        // first, so the file is finalized before the event
                                                        // goes out.
                                                        binding.labelFive.setOnClickListener {
                                                            if (viewModel.isRecording.value) {
                                                                stopRecording()
                                                                viewModel.eventSender.onAudioRecordedEvent()
                                                                findNavBack()
                                                            } else {
                                                                viewModel.eventSender.onAudioRecordedEvent()
                                                                findNavBack()
                                                            }
                                                        }

                                                        // labelSeven never sends the recorded event. During
                                                        // a capture it stops recording and dismisses the
                                                        // sheet; otherwise it only navigates back.
                                                        binding.labelSeven.setOnClickListener {
                                                            if (viewModel.isRecording.value) {
                                                                stopRecording()
                                                                dismiss()
                                                            } else {
                                                                findNavBack()
                                                            }
                                                        }

                                                        // Every back key event is consumed. During a capture
                                                        // it stops recording and dismisses the sheet; when
                                                        // idle, back does nothing here. All other keys fall
                                                        // through.
                                                        dialog?.setOnKeyListener { _, keyCode, _ ->
                                                            if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                                                                if (viewModel.isRecording.value) {
                                                                    stopRecording()
                                                                    dismiss()
                                                                }
                                                                true
                                                            } else {
                                                                false
                                                            }
                                                        }
                                                        return binding.root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; missingId then holds the first absent
        // child.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Stops any capture first, then releases the media player and clears the player field, so a
     * repeated call finds it null and skips release. playerAdapter is lateinit and is assigned
     * only in F.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopRecording()
        val adapter = playerAdapter
        val player = adapter.mediaPlayer
        if (player != null) {
            player.release()
            adapter.mediaPlayer = null
        }
    }

    /**
     * Reports that no file was recorded on every cancel, whether or not audio was captured.
     */
    override fun onCancel(dialog: DialogInterface) {
        noFileRecorded.onNoFileRecorded()
    }

    /**
     * Starts capturing into the file the view model opened for this recording, and the timer with
     * it.
     */
    fun startRecording() {
        val path = viewModel.audioUriFlow.value?.path ?: return
        val factory = recordingFactory ?: RecordingFactory(viewModel.audioSettings).also { recordingFactory = it }
        audioRecorder = factory.start(File(path))
        binding.chronometer.base = SystemClock.elapsedRealtime()
        binding.chronometer.start()
    }

    /**
     * Ends a capture in a fixed order. If a recorder is set, it stops and releases the
     * AudioRecord, then writes the WAV header over the file's first 44 bytes. After that it hands
     * audioPath to the view model and clears both the recording flag and audioRecorder. Without a
     * recorder, only those last steps run.
     */
    fun stopRecording() {
        binding.chronometer.stop()

        val recorder = audioRecorder
        if (recorder != null) {
            val record = recorder.audioRecorder
            // Only an initialized AudioRecord is stopped and released and gets a header. In every
            // other case the file is left untouched, but the steps after this block still run.
            if (record != null && record.state == AudioRecord.STATE_INITIALIZED) {
                recorder.isRecording = false
                // The writer flushes its last buffer before the record is released.
                recorder.awaitWriter()
                record.stop()
                record.release()

                // Write the 44-byte PCM WAV header (mono, 16 bit) in front of the recorded data.
                val filePath = recorder.filePath
                val audioConfig = recorder.audioConfig
                // Everything after the first 44 bytes counts as audio data. For example, a
                // 44,144-byte file gives dataSize 44,100 and chunkSize 44,136.
                val dataSize = FileInputStream(File(filePath)).use { it.channel.size() } - 44
                val chunkSize = dataSize + 36
                val sampleRate = audioConfig.sampleRate.toLong()
                // Two bytes per sample for one 16-bit channel, so a sample rate of 16,000 gives a
                // byteRate of 32,000 bytes per second.
                val byteRate = (audioConfig.sampleRate * 16 / 8).toLong()
                // Each size and rate field is written little-endian, lowest byte first, by
                // shifting and masking. For example, a chunkSize of 44,136 (0xAC68) is written as
                // the bytes 0x68, 0xAC, 0, 0.
                val header = byteArrayOf(
                    82, 73, 70, 70,
                    (chunkSize and 0xffL).toByte(),
                    (chunkSize shr 8 and 0xffL).toByte(),
                    (chunkSize shr 16 and 0xffL).toByte(),
                    (chunkSize shr 24 and 0xffL).toByte(),
                    87, 65, 86, 69,
                    102, 109, 116, 32,
                    16, 0, 0, 0,
                    1, 0,
                    1, 0,
                    (sampleRate and 0xffL).toByte(),
                    (sampleRate shr 8 and 0xffL).toByte(),
                    (sampleRate shr 16 and 0xffL).toByte(),
                    (sampleRate shr 24 and 0xffL).toByte(),
                    (byteRate and 0xffL).toByte(),
                    (byteRate shr 8 and 0xffL).toByte(),
                    (byteRate shr 16 and 0xffL).toByte(),
                    (byteRate shr 24 and 0xffL).toByte(),
                    2, 0,
                    16, 0,
                    100, 97, 116, 97,
                    (dataSize and 0xffL).toByte(),
                    (dataSize shr 8 and 0xffL).toByte(),
                    (dataSize shr 16 and 0xffL).toByte(),
                    (dataSize shr 24 and 0xffL).toByte()
                )
                // Mode "rw" opens the file without truncating it, so writing at offset 0 replaces
                // only the first 44 bytes and leaves the audio data after them intact.
                RandomAccessFile(File(filePath), "rw").use { file ->
                    file.seek(0L)
                    file.write(header)
                }
            }
        }
        // Copied into a local before launching, so the coroutine writes the path as it is at the
        // moment of stopping.
        val path = audioPath
        // Runs in the fragment-owned view model's scope, so the write continues after the view is
        // destroyed until that view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.writeAudioToFile(path)
        }
        // Clearing the flag re-enables labelOne through the isRecording collector.
        viewModel.setRecording(false)
        audioRecorder = null
    }
}

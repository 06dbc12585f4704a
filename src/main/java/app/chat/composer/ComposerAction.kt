package app.chat.composer

import app.composer.RecordingStep
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel

/**
 * A composer slot's action over the composer view model, as MessageComposerLambda remembers it; [kind] 5 is the
 * recording header's: each [RecordingStep] the user takes goes to the view model's recording.
 */
class ComposerAction(private val viewModel: MessageComposerViewModel, val kind: Int) : (RecordingStep) -> Unit {
    override fun invoke(step: RecordingStep) = when (step) {
        RecordingStep.CANCEL -> viewModel.cancelRecording()
        RecordingStep.STOP -> viewModel.stopRecording()
        RecordingStep.TOGGLE_PLAYBACK -> viewModel.toggleRecordingPlayback()
        RecordingStep.DELETE -> viewModel.deleteRecording()
    }
}

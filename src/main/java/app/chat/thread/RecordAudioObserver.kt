/*
 * Keeps the recording screen in step with the view model's recorded file. With no file, only the
 * record controls show; with a file, the playback, redo and use controls show and the player is
 * pointed at that file.
 */
package app.chat.thread

import android.net.Uri
import android.view.View
import com.branelor.chat.ui.RecordAudioMessageFragment
import kotlinx.coroutines.flow.collectLatest

class RecordAudioObserver(
    private val fragment: RecordAudioMessageFragment,
) {

    suspend fun run() {
        // collectLatest cancels an unfinished update when a newer file arrives, so only the latest
        // state is applied.
        fragment.viewModel.stateFlow.collectLatest { file ->
            fragment.binding.run {
                audioRecordButton.visibility = if (file == null) View.VISIBLE else View.GONE
                audioPlayButton.visibility = if (file == null) View.GONE else View.VISIBLE
                labelFour.visibility = if (file == null) View.GONE else View.VISIBLE
                // labelFour copies labelOne's text on every update, whether or not a file exists.
                labelFour.text = labelOne.text
                audioSeekBar.visibility = if (file == null) View.GONE else View.VISIBLE
                redoButton.visibility = if (file == null) View.GONE else View.VISIBLE
                buttonSpace.visibility = if (file == null) View.GONE else View.VISIBLE
                useThisButton.visibility = if (file == null) View.GONE else View.VISIBLE
                audioRecordLayout.visibility = if (file == null) View.VISIBLE else View.GONE

                file?.let {
                    fragment.playerAdapter.setDataSource(Uri.fromFile(it))
                }
            }
        }
    }

}

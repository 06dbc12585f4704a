/*
 * Decides on each toggle change whether to play, pause or ignore audio, using the adapter's shared
 * player and its currentAudio record of the active attachment and toggle. Choosing a different
 * attachment first unchecks the recorded toggle; playing wires a seek-bar listener, loads the
 * attachment URL, records the new toggle and attachment, then starts playback.
 */
package app.messages.threads

import android.net.Uri
import android.widget.CompoundButton
import androidx.lifecycle.asLiveData
import app.tasks.TaskRunner
import app.chat.AudioState
import app.support2.TaggedHolder
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.R

class AudioToggleListener(
    private val attachment: AttachmentUI,
    private val adapter: SignatureViewHolder,
    private val holder: AudioAttachmentViewHolder,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val isNewAttachment = attachment.id != adapter.currentAudio.attachment?.id

        if (isNewAttachment) {
            adapter.currentAudio.toggle?.isChecked = false
        }

        when (
            if (isChecked && adapter.playerAdapter.isPlaying()) {
                // Checked while something plays: a different attachment switches playback to this
                // one, while the same attachment pauses.
                if (isNewAttachment) AudioState.PLAY_AUDIO else AudioState.PAUSE_AUDIO
            } else if (isChecked && !adapter.playerAdapter.isPlaying()) {
                AudioState.PLAY_AUDIO
            } else if (!isChecked && adapter.playerAdapter.isPlaying()) {
                AudioState.PAUSE_AUDIO
            } else {
                // Unchecked while nothing plays leads to no action.
                AudioState.INITIAL_AUDIO
            }
        ) {
            AudioState.PAUSE_AUDIO -> {
                adapter.playerAdapter.pause()
            }

            AudioState.PLAY_AUDIO -> {
                val player = holder.itemView
                val seekBar = holder.binding.audioSeekBar

                val audioListener = TaggedHolder(seekBar, adapter.viewModel.bannerStateFlow.asLiveData(), TaskRunner(holder.binding, 1))
                adapter.playerAdapter.setListener(audioListener)
                val audioUri = Uri.parse(attachment.url)

                adapter.playerAdapter.load(audioUri)
                // Recording this toggle lets a later choice of another attachment uncheck it.
                adapter.currentAudio.toggle = player.findViewById(R.id.toggle_button)
                adapter.currentAudio.attachment = attachment

                adapter.playerAdapter.play()
            }

            else -> Unit
        }
    }
}

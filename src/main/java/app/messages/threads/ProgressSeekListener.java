/*
 * Ties a seek bar to audio playback held by a SignatureViewHolder. Dragging stores the user's
 * position in progress and pauses playback while the play toggle is on; touching down and lifting
 * off launch SetLoadingAction in the view model's scope, first with true and then with false. On
 * release the MediaPlayer seeks to the stored progress, and play resumes if the toggle is still
 * checked, so progress is the only state carried between callbacks.
 */
package app.messages.threads;

import app.chat.thread.ChatThreadViewModel;
import app.chat.thread.SetLoadingAction;
import app.dispatch.CoroutineLauncher;
import app.media.AudioPlayer;

import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import app.lifecycle.ViewModelScopes;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SignatureViewHolder owner;
    public final OptionClickListener state;
    public int progress;

    public ProgressSeekListener(SignatureViewHolder owner, OptionClickListener state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        // Changes not made by the user leave progress untouched, so a programmatic update between
        // touches does not move where release seeks.
        if (fromUser) {
            progress = value;
            AudioPlayer player = owner.player;
            if (!state.binding.playToggle.isChecked()) {
                player = null;
            }
            if (player != null) {
                player.pause();
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        ChatThreadViewModel viewModel = owner.viewModel;
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new SetLoadingAction(viewModel, true, null), 3);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        SignatureViewHolder signatureViewHolder = owner;
        ChatThreadViewModel viewModel = signatureViewHolder.viewModel;
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new SetLoadingAction(viewModel, false, null), 3);
        int i = progress;
        AudioPlayer player = signatureViewHolder.player;
        MediaPlayer mediaPlayer = player.mediaPlayer;
        if (mediaPlayer != null) {
            // seekTo takes milliseconds, so the bar's value is used as a playback position in ms;
            // with no MediaPlayer the seek is skipped, but play may still be called.
            mediaPlayer.seekTo(i);
        }
        // resume playback only if the play toggle is still on
        AudioPlayer resumedPlayer = null;
        if (state.binding.playToggle.isChecked()) {
            resumedPlayer = player;
        }
        if (resumedPlayer != null) {
            resumedPlayer.play();
        }
    }
}

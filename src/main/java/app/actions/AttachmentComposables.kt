/*
 * Shows a list of attachment previews that share one audio player view model, each with a cancel
 * button that removes it. AttachmentList reads the player state, hands it and the view model's
 * play, speed and seek calls to every AttachmentPreview, and pauses playback when the screen
 * pauses. AttachmentPreview takes the audio style from the theme and passes it with the callbacks
 * to the preview content.
 */
package app.actions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.audio.AttachmentPreviewer
import app.audio.AudioPlayerViewModel
import app.shared.utils.ChatStyleAssets
import app.state.AudioPlayerState
import app.support.rememberLifecycleAwareState
import app.ui.lists.ChatStyleLocalsList
import io.getstream.chat.android.models.Attachment

@Composable
public fun AttachmentList(
    attachments: List<Attachment>,
    onAttachmentRemoved: (Attachment) -> Unit,
    modifier: Modifier,
    viewModelFactory: AttachmentPreviewer,
) {
    val playerViewModel =
        viewModelOf<AudioPlayerViewModel>(factory = viewModelFactory)
    // This is kept as a State object rather than its value, so each preview reads
    // playerState.value when it composes and sees the latest player state.
    val playerState = rememberLifecycleAwareState(playerViewModel.state)

    ChatStyleLocalsList(
        modifier = modifier.fillMaxWidth(),
        content =
            remember<LazyListScope.() -> Unit>(
                attachments,
                playerState,
                playerViewModel,
                onAttachmentRemoved,
            ) {
                {
                    items(attachments) { attachment ->
                        AttachmentPreview(
                            attachment = attachment,
                            playerState = playerState.value,
                            onAudioPlayPauseToggle = { playerViewModel.playOrPause(it) },
                            onAudioPlaySpeedChanged = { playerViewModel.changeSpeed(it) },
                            onAudioSeekTo = { item, progress -> playerViewModel.seekTo(item, progress) },
                            onCancelClicked = onAttachmentRemoved,
                        )
                    }
                }
            },
    )
    // Playback stops once the screen is paused.
    LifecycleEventEffect(
        event = Lifecycle.Event.ON_PAUSE,
        onEvent = remember(playerViewModel) { { playerViewModel.pause() } },
    )
}

@Composable
public fun AttachmentPreview(
    modifier: Modifier = Modifier,
    attachment: Attachment,
    playerState: AudioPlayerState,
    onAudioPlayPauseToggle: (Attachment) -> Unit,
    onAudioPlaySpeedChanged: (Attachment) -> Unit,
    onAudioSeekTo: (Attachment, Float) -> Unit,
    onCancelClicked: (Attachment) -> Unit,
) {
    // Held as updated state so the cancel lambda, which can outlive this composition, reports the
    // attachment currently shown rather than the one first captured.
    val currentAttachment = rememberUpdatedState(attachment)
    val audioStyle = ChatStyleAssets.current.previews.audio
    // Remembered per audio style, so the icon function is only recreated when the theme's audio
    // style changes.
    val playbackIcon =
        remember(audioStyle) {
            { isPlaying: Boolean ->
                audioStyle.playbackIcon(isPlaying)
            }
        }

    AttachmentPreviewContent(
        modifier = modifier,
        attachment = attachment,
        playerState = playerState,
        controlsStyle = audioStyle.controls,
        progressStyle = audioStyle.progress,
        playbackIcon = playbackIcon,
        timerStyle = audioStyle.timer,
        speedStyle = audioStyle.speed,
        onAudioPlayPauseToggle = onAudioPlayPauseToggle,
        onAudioPlaySpeedChanged = onAudioPlaySpeedChanged,
        onAudioSeekTo = onAudioSeekTo,
        tailContent = {
            AttachmentCancelButton(onClick = { onCancelClicked(currentAttachment.value) })
        },
    )
}

package app.actions

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.messages.composer.actions.AudioRecordingActions
import io.getstream.chat.android.models.User

/**
 * The composer's voice-message control (MessageComposerContent's panel): a tap starts a recording for the thread's
 * [users] and locks it, so it runs on until the composer sends or discards it through [recordingActions].
 */
@Composable
fun AudioRecordingControls(users: List<User>, recordingActions: AudioRecordingActions) {
    IconButton(onClick = {
        recordingActions.onStartRecording(Offset.Zero)
        recordingActions.onLockRecording()
    }) {
        // The theme's record icon; a word where the theme gives none.
        val icon = ChatTheme.messageComposerTheme.audioRecording.recordButton.icon
        val painter = icon.painter
        if (painter != null) Icon(painter, contentDescription = users.joinToString { it.name }, tint = icon.tint) else Text("Record")
    }
}

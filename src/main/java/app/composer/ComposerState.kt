package app.composer

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.composer.ComposerAction
import app.editor.MessageComposerState
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.RecordingState

/** What the user may do to a voice recording from the composer's header. */
enum class RecordingStep { CANCEL, STOP, TOGGLE_PLAYBACK, DELETE }

/**
 * The composer's header (MessageComposerLambda): a voice recording of [state] in progress, when the composer takes
 * attachments ([showAttachments]). While recording it offers stop and cancel; a stopped recording plays, pauses or is
 * deleted (the send button sends it). Each step goes to [action].
 */
@Composable
fun ComposerState(showAttachments: Boolean, state: MessageComposerState, action: ComposerAction) {
    if (!showAttachments) return
    val accent = ChatTheme.colors.primaryAccent
    when (val recording = state.recording) {
        RecordingState.Idle -> Unit
        RecordingState.Hold, RecordingState.Locked -> Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("●", color = ChatTheme.colors.errorAccent)
            LinearProgressIndicator(Modifier.weight(1f).padding(horizontal = 8.dp), color = accent)
            IconButton(onClick = { action(RecordingStep.CANCEL) }) { Icon(Icons.Filled.Close, null, tint = ChatTheme.colors.textLowEmphasis) }
            IconButton(onClick = { action(RecordingStep.STOP) }) { Icon(Icons.Filled.Check, null, tint = accent) }
        }
        is RecordingState.Overview -> Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { action(RecordingStep.TOGGLE_PLAYBACK) }) {
                if (recording.playing) Text("❚❚", color = accent) else Icon(Icons.Filled.PlayArrow, null, tint = accent)
            }
            LinearProgressIndicator(progress = { recording.progress }, modifier = Modifier.weight(1f).padding(horizontal = 8.dp), color = accent)
            IconButton(onClick = { action(RecordingStep.DELETE) }) { Icon(Icons.Filled.Delete, null, tint = ChatTheme.colors.textLowEmphasis) }
        }
    }
}

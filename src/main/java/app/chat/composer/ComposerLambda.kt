package app.chat.composer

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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.RecordingState

/**
 * The composer's header: a voice recording in progress, when the composer takes attachments
 * ([showAttachments]). While recording it offers stop and cancel; a stopped recording plays, pauses
 * or is deleted (the send button sends it).
 */
@Composable
fun ComposerLambda(showAttachments: Boolean, composerViewModel: MessageComposerViewModel) {
    if (!showAttachments) return
    val recording by composerViewModel.recordingState.collectAsState()
    val accent = ChatTheme.colors.primaryAccent
    when (val state = recording) {
        RecordingState.Idle -> Unit
        RecordingState.Hold, RecordingState.Locked -> Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("●", color = ChatTheme.colors.errorAccent)
            LinearProgressIndicator(Modifier.weight(1f).padding(horizontal = 8.dp), color = accent)
            IconButton(onClick = { composerViewModel.cancelRecording() }) { Icon(Icons.Filled.Close, null, tint = ChatTheme.colors.textLowEmphasis) }
            IconButton(onClick = { composerViewModel.stopRecording() }) { Icon(Icons.Filled.Check, null, tint = accent) }
        }
        is RecordingState.Overview -> Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { composerViewModel.toggleRecordingPlayback() }) {
                if (state.playing) Text("❚❚", color = accent) else Icon(Icons.Filled.PlayArrow, null, tint = accent)
            }
            LinearProgressIndicator(progress = { state.progress }, modifier = Modifier.weight(1f).padding(horizontal = 8.dp), color = accent)
            IconButton(onClick = { composerViewModel.deleteRecording() }) { Icon(Icons.Filled.Delete, null, tint = ChatTheme.colors.textLowEmphasis) }
        }
    }
}

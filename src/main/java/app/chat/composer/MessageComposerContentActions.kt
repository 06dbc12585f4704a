package app.chat.composer

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import app.messages.contacts.ComposerState
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel

/**
 * The composer's trailing actions. With text typed the send button sends it ([onSendMessage] gets the
 * text and [sendSeparately]); a recording is sent as it stands; with nothing typed and recording on
 * in the theme, the record button starts a (locked) recording. Whether sending is possible is
 * reported to [onEnableSendMessage] whenever it differs from [canSendMessage].
 */
@Composable
fun MessageComposerContentActions(
    isRecording: Boolean,
    composerViewModel: MessageComposerViewModel,
    enabled: Boolean,
    canSendMessage: Boolean,
    onEnableSendMessage: (Boolean) -> Unit,
    state: ComposerState,
    onSendMessage: (String, Boolean) -> Unit,
    sendSeparately: Boolean,
) {
    val text by composerViewModel.input.collectAsState()
    val canSend = enabled && (isRecording || text.isNotBlank())
    if (canSend != canSendMessage) {
        LaunchedEffect(canSend) { onEnableSendMessage(canSend) }
    }
    val audio = ChatTheme.messageComposerTheme.audioRecording
    when {
        isRecording -> IconButton(onClick = { composerViewModel.sendRecording() }, enabled = enabled) {
            Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null, tint = ChatTheme.colors.primaryAccent)
        }
        text.isBlank() && enabled && audio.enabled -> {
            val record = audio.recordButton
            IconButton(
                onClick = {
                    composerViewModel.startRecording(Offset.Zero)
                    composerViewModel.lockRecording()
                },
                modifier = Modifier.size(record.size.width, record.size.height),
            ) {
                val painter = record.icon.painter
                if (painter != null) {
                    Icon(painter, contentDescription = null, tint = record.icon.tint, modifier = Modifier.size(record.icon.size.width, record.icon.size.height))
                }
            }
        }
        else -> IconButton(
            onClick = {
                onSendMessage(text, state.showSendAsDirectMessages && sendSeparately)
                composerViewModel.setMessageInput("")
            },
            enabled = canSend,
            modifier = Modifier.size(48.dp),
        ) {
            Icon(
                Icons.AutoMirrored.Filled.Send,
                contentDescription = null,
                tint = if (canSend) ChatTheme.colors.primaryAccent else ChatTheme.colors.disabled,
            )
        }
    }
}

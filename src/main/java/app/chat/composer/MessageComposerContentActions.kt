package app.chat.composer

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import app.messages.contacts.ComposerState
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel

/**
 * The composer's trailing actions. A recording is sent as it stands; with nothing typed and recording on in the
 * theme, the record button starts a (locked) recording; otherwise the first commit's send row [MessageInputContent]
 * draws the send button: active once text is typed ([onSendMessage] gets the text and [sendSeparately]), with
 * sending allowed in an [enabled] composer (the bar shows only where the channel lets the user send), which it
 * reports to [onEnableSendMessage] whenever it differs from [canSendMessage].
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
        else -> Row {
            MessageInputContent(
                ChatThreadState(permissions = if (enabled) setOf("send-message") else emptySet(), canSend = text.isNotBlank()),
                canSendMessage,
                true,
                enabled,
                state,
                ComposerCallbacks { _, _, _, _ ->
                    onSendMessage(text, state.showSendAsDirectMessages && sendSeparately)
                    composerViewModel.setMessageInput("")
                },
                onEnableSendMessage,
            ) {}
        }
    }
}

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
import io.getstream.chat.android.compose.viewmodel.messages.RecordingState

/**
 * The composer's trailing actions, as MessageComposerScreens' MessageComposerBar hands them in (the values its caller
 * MutedChannelContent computes): whether the channel is [frozen], whether the composer is a reply thread's
 * ([isThread]), and the screen's kept [canSendMessage] with [onEnableSendMessage] to update it. Sending is allowed
 * where the channel gives the current user "send-message" (its own capabilities, as the composer's state holds them)
 * and the channel is not frozen. A recording in progress is sent as it stands; with nothing typed, recording on in the
 * theme and outside a reply thread, the record button starts a (locked) recording; otherwise the first commit's send
 * row [MessageInputContent] draws the send button: active once text is typed where sending is allowed
 * ([onSendMessage] gets the text and [sendSeparately]), which it reports to [onEnableSendMessage] whenever it differs
 * from [canSendMessage].
 */
@Composable
fun MessageComposerContentActions(
    frozen: Boolean,
    composerViewModel: MessageComposerViewModel,
    isThread: Boolean,
    canSendMessage: Boolean,
    onEnableSendMessage: (Boolean) -> Unit,
    state: ComposerState,
    onSendMessage: (String, Boolean) -> Unit,
    sendSeparately: Boolean,
) {
    val composerState by composerViewModel.messageComposerState.collectAsState()
    val text = composerState.inputValue
    val permissions = if (frozen) emptySet() else composerState.ownCapabilities
    val sendAllowed = "send-message" in permissions
    val audio = ChatTheme.messageComposerTheme.audioRecording
    when {
        composerState.recording != RecordingState.Idle -> IconButton(onClick = { composerViewModel.sendRecording() }, enabled = sendAllowed) {
            Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null, tint = ChatTheme.colors.primaryAccent)
        }
        text.isBlank() && sendAllowed && !isThread && audio.enabled -> {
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
                ChatThreadState(permissions = permissions, canSend = text.isNotBlank()),
                canSendMessage,
                true,
                isThread,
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

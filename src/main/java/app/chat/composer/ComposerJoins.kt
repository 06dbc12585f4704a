package app.chat.composer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

/** The composer's own state (send as direct messages, contacts) under the name the composer's rows take it by. */
typealias ComposerState = app.messages.contacts.ComposerState

/** The chat SDK's attachments picker view model (the chat stand-in's) under the name the composer's rows take it by. */
typealias AttachmentsPickerViewModel = io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel

/** The composer's audio-recording callbacks under the name the composer's rows take them by. */
typealias RecordingActions = io.getstream.chat.android.compose.ui.messages.composer.actions.AudioRecordingActions

/** Opens the attachments picker, or closes it when it is open. */
fun AttachmentsPickerViewModel.toggle() = changeAttachmentState(!isShowingAttachments.value)

/** The attachment button's icon. */
@Composable
fun AttachmentButtonIcon() {
    Icon(Icons.Filled.Add, contentDescription = null)
}

/**
 * What the composer's send row hands a tap to (MessageInputContent): [onSend] gets the thread, whether changes are
 * reported, the row's own content slot and whether the composer is enabled.
 */
fun interface ComposerCallbacks {
    fun onSend(threadState: ChatThreadState, notifyChanges: Boolean, content: @Composable () -> Unit, enabled: Boolean)
}

/**
 * The send button's icon: the first commit's [IconContent] (the send-as-direct-messages arrow while the message goes out
 * as direct messages, the plain one otherwise), white on the brand colour while sending is allowed ([active], its
 * kind 1), grey otherwise (kind 0).
 */
@Composable
fun SendButtonIcon(inputState: ComposerState, active: Boolean) {
    val icon = remember(inputState, active) { IconContent(inputState, if (active) 1 else 0) }
    icon.invoke(currentComposer, 0)
}

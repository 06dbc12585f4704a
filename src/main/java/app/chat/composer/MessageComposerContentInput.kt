package app.chat.composer

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.messages.contacts.ComposerState
import io.getstream.chat.android.compose.ui.messages.composer.actions.AudioRecordingActions
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel

/**
 * The composer's rows over its text field, as MessageComposerScreens' MessageComposerBar hands them in: the first
 * commit's [MessageComposerContent] (the "send as direct messages" checkbox with the number of contacts, and, while
 * [showSendAs] is set, the attachment button and, unless the composer is not [enabled] (read-only), the recording
 * control), over the thread's people of [state].
 */
@Composable
fun MessageComposerContentInput(
    state: ComposerState,
    sendSeparately: Boolean,
    clickSendSeparately: (Boolean) -> Unit,
    showSendAs: MutableState<Boolean>,
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    enabled: Boolean,
    recordingActions: AudioRecordingActions,
) {
    Column {
        MessageComposerContent(
            ChatThreadState(users = state.users),
            state,
            sendSeparately,
            clickSendSeparately,
            showSendAs,
            attachmentsPickerViewModel,
            !enabled,
            recordingActions,
        )
    }
}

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
 * [showSendAs] is set, the attachment button and the recording control), over the thread's people of [state]. The
 * bar's flag is the one MutedChannelContent is given: whether the composer is a reply thread's ([isThread]), which
 * MessageComposerContent takes as the thread that gets no recording controls.
 */
@Composable
fun MessageComposerContentInput(
    state: ComposerState,
    sendSeparately: Boolean,
    clickSendSeparately: (Boolean) -> Unit,
    showSendAs: MutableState<Boolean>,
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    isThread: Boolean,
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
            isThread,
            recordingActions,
        )
    }
}

package app.chat.composer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.picker.pickerTabFactories
import app.messages.contacts.ComposerState
import io.getstream.chat.android.compose.ui.messages.composer.actions.AudioRecordingActions
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel

/**
 * What the composer shows over its text field: while the input has the focus ([showSendAs]) and the
 * state offers it, the "send as direct messages" checkbox ([sendSeparately], toggled through
 * [clickSendSeparately]) with the number of contacts; and, while the attachments picker is open,
 * its tabs with a button that closes it. A disabled composer ([enabled] false) offers neither.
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
    if (!enabled) return
    val pickerOpen by attachmentsPickerViewModel.isShowingAttachments.collectAsState()
    Column {
        if (state.showSendAsDirectMessages && showSendAs.value) {
            Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = sendSeparately,
                    onCheckedChange = clickSendSeparately,
                    colors = CheckboxDefaults.colors(checkedColor = ChatTheme.colors.primaryAccent),
                )
                Text(
                    stringResource(R.string.send_as_direct_messages, state.numberOfContacts),
                    style = ChatTheme.typography.footnote,
                    color = ChatTheme.colors.textHighEmphasis,
                    modifier = Modifier.clickable { clickSendSeparately(!sendSeparately) },
                )
            }
        }
        if (pickerOpen) {
            HorizontalDivider(color = ChatTheme.colors.borders)
            Row(verticalAlignment = Alignment.CenterVertically) {
                pickerTabFactories().forEach { tab ->
                    Text(
                        tab.name.lowercase().replace('_', ' '),
                        style = ChatTheme.typography.footnote,
                        color = ChatTheme.colors.primaryAccent,
                        modifier = Modifier.padding(horizontal = 8.dp),
                    )
                }
                IconButton(onClick = { attachmentsPickerViewModel.changeAttachmentState(false) }) {
                    Icon(Icons.Filled.Close, contentDescription = null, tint = ChatTheme.colors.textLowEmphasis)
                }
            }
        }
    }
}

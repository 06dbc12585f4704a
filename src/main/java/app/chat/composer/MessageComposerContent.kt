/*
 * Draws the lower part of the message composer inside a column: an optional
 * send-as-direct-messages row, then a divider and a toolbar row when the panel flag is set. The
 * checkbox is controlled by the caller, because this composable only reads `checked` and reports
 * taps through onCheckedChange, so the box changes only once the caller passes the new value back.
 * The toolbar row holds an attachment button that toggles the picker view model and, unless the
 * thread is read-only, the audio recording controls.
 */
package app.chat.composer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.actions.AudioRecordingControls
import app.chat.theme.ChatColors
import app.theme.BrandColors
import app.theme.ChatTypography

@Composable
fun ColumnScope.MessageComposerContent(
    threadState: ChatThreadState,
    uiState: ComposerState,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    showPanel: MutableState<Boolean>,
    attachmentsPicker: AttachmentsPickerViewModel,
    isReadOnly: Boolean,
    recordingActions: RecordingActions
) {
    // The whole direct-message row is skipped unless the composer state asks for it, and `checked`
    // is then not read at all.
    if (uiState.showSendAsDirectMessages) {
        Row(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox and the label both send the negated value, so a tap from either place
            // flips the same caller-held flag.
            Checkbox(
                checked = checked,
                onCheckedChange = { onCheckedChange(it) },
                modifier = Modifier.size(16.dp),
                colors = CheckboxDefaults.colors(checkedColor = BrandColors.primary)
            )
            // Tapping the label toggles the checkbox as well.
            Text(
                text = stringResource(2132017702),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clickable { onCheckedChange(!checked) },
                color = ChatColors.text,
                style = ChatTypography.body
            )
            // The contact-count caption shows only while the box is ticked; weight(1f) makes it
            // fill the rest of the row, and TextAlign.End pushes its text to the right edge.
            if (checked) {
                Text(
                    text = stringResource(R.string.send_as_direct_messages, uiState.numberOfContacts),
                    modifier = Modifier.weight(1f),
                    color = ChatColors.textSecondary,
                    textAlign = TextAlign.End,
                    style = ChatTypography.caption
                )
            }
        }
    }
    // Reading showPanel.value here ties this composable to that state, so writing it elsewhere
    // shows or hides the divider and toolbar on the next recomposition.
    if (showPanel.value) {
        HorizontalDivider(thickness = 1.dp, color = ChatColors.divider)
        Row(
            modifier = Modifier
                .height(44.dp)
                .padding(start = 16.dp, top = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The positional colours are container, content, disabled container and disabled
            // content, so the enabled button uses the divider background with normal text colour.
            FilledIconButton(
                onClick = { attachmentsPicker.toggle() },
                modifier = Modifier.size(32.dp),
                shape = CircleShape,
                colors = IconButtonColors(
                    ChatColors.divider,
                    ChatColors.text,
                    ChatColors.divider,
                    ChatColors.textSecondary
                ),
                content = { AttachmentButtonIcon() }
            )
            // In read-only threads the recording controls are left out, and the attachment button
            // is the only item in the row; otherwise they get the thread's users and the caller's
            // recording actions.
            if (!isReadOnly) AudioRecordingControls(
                threadState.users,
                recordingActions
            )
        }
    }
}

/*
 * Renders the composer by reading the text from the view model's input flow and sending every edit
 * back through setMessageInput before the caller hears of it. The view model therefore always
 * holds what the field shows. The default slots come into play only when a nullable slot is null,
 * and the text field itself appears only when no recording content is given.
 */
package app.chat.composer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.messages.composer.actions.AudioRecordingActions
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel

/**
 * The message composer: [headerContent] over the input row, [footerContent] and the popups under it.
 * The row holds [leadingContent] (by default an attachments button calling [onAttachmentsClick]),
 * the [input] slot over the text field, and [trailingContent] (the send actions). The text lives in
 * [viewModel]; each change goes to [onValueChange] and [onInputFilled] (whether there is text).
 * The null slots and callbacks keep the composer's defaults.
 */
@Composable
fun ComposerContent(
    viewModel: MessageComposerViewModel,
    modifier: Modifier,
    onInputFilled: (Boolean) -> Unit,
    onAttachmentsClick: () -> Unit,
    onCommandsClick: (() -> Unit)?,
    onValueChange: ((String) -> Unit)?,
    onAttachmentRemoved: ((Any) -> Unit)?,
    onCancelAction: (() -> Unit)?,
    onLinkPreviewClick: ((Any) -> Unit)?,
    onMentionSelected: ((Any) -> Unit)?,
    onCommandSelected: ((Any) -> Unit)?,
    recordingActions: AudioRecordingActions,
    headerContent: @Composable () -> Unit,
    input: @Composable () -> Unit,
    footerContent: (@Composable () -> Unit)?,
    mentionPopupContent: (@Composable () -> Unit)?,
    commandPopupContent: @Composable () -> Unit,
    leadingContent: (@Composable () -> Unit)?,
    trailingContent: @Composable () -> Unit,
    audioRecordingContent: (@Composable () -> Unit)?,
    bottomContent: @Composable () -> Unit,
) {
    // Reading the input flow as state recomposes the composer on every change, so the field and
    // its hint also follow text set elsewhere, such as a send that clears the view model's input.
    val text by viewModel.input.collectAsState()
    val inputTheme = ChatTheme.messageComposerTheme.inputField
    Column(modifier.background(ChatTheme.colors.barsBackground)) {
        headerContent()
        mentionPopupContent?.invoke()
        commandPopupContent()
        // Bottom alignment keeps the side buttons level with the field's last line as a multi-line
        // entry grows taller.
        Row(Modifier.padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.Bottom) {
            if (leadingContent != null) {
                leadingContent()
            } else {
                // Without a leading slot, this default button is the only place onAttachmentsClick
                // is wired in.
                IconButton(onClick = onAttachmentsClick) {
                    Icon(Icons.Filled.Add, contentDescription = null, tint = ChatTheme.colors.textLowEmphasis)
                }
            }
            // Weight 1f gives this column whatever width the leading and trailing slots leave.
            Column(Modifier.weight(1f)) {
                input()
                // Recording content replaces the text field outright, while the input slot above
                // it still draws.
                if (audioRecordingContent != null) {
                    audioRecordingContent()
                } else {
                    // Each edit is stored in the view model first, then handed to the optional
                    // listener, then reduced to a filled flag by isNotBlank, so typing "  "
                    // reports false.
                    BasicTextField(
                        value = text,
                        onValueChange = { value ->
                            viewModel.setMessageInput(value)
                            onValueChange?.invoke(value)
                            onInputFilled(value.isNotBlank())
                        },
                        textStyle = inputTheme.textStyle,
                        cursorBrush = SolidColor(inputTheme.cursorColor),
                        modifier = Modifier
                            .background(inputTheme.backgroundColor, inputTheme.borderShape)
                            .padding(horizontal = 12.dp, vertical = 10.dp),
                        decorationBox = { field ->
                            if (text.isEmpty()) {
                                // The hint shows only while the text is empty, so whitespace-only
                                // input hides it even though onInputFilled reported false.
                                Text(stringResource(R.string.message), style = inputTheme.textStyle, color = ChatTheme.colors.textLowEmphasis)
                            }
                            field()
                        },
                    )
                }
            }
            // The trailing slot has no default and always draws.
            trailingContent()
        }
        // The footer is skipped when null, while bottomContent always draws last.
        footerContent?.invoke()
        bottomContent()
    }
}

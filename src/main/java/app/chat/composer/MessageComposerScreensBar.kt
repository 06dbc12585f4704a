package app.chat.composer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.config.ChatConfig

/**
 * The composer bar under the file-class name MutedChannelContent calls it by. Its thirteen arguments are the built
 * [MessageComposerBar]'s, in that order; the names are the caller's, the values are these: whether the composer is a
 * reply thread's (the screen's isThread), whether the user muted the channel, whether the channel is frozen, the
 * composer view model, the attachments picker, the composer state, the screen's kept send-allowed value, whether the
 * input takes the focus, the send-allowed report (it updates the kept value), the send callback, the send-separately
 * toggle, the recording actions and the modifier (null: the default).
 */
object MessageComposerScreens {
    @Composable
    fun MessageComposerBar(
        enabled: Boolean,
        channelMuted: Boolean,
        frozen: Boolean,
        messageMode: ChatConfig,
        attachmentsPickerViewModel: AttachmentsPickerViewModel,
        listState: ComposerState,
        showHeader: Boolean,
        showFooter: Boolean,
        onMessageClick: (Any) -> Unit,
        onMentionSelected: (String, Boolean) -> Unit,
        onUserClick: (Any) -> Unit,
        searchActions: RecordingActions,
        onCommandSelected: Modifier?,
    ) {
        app.chat.composer.MessageComposerBar(
            enabled,
            channelMuted,
            frozen,
            messageMode,
            attachmentsPickerViewModel,
            listState,
            showHeader,
            showFooter,
            { allowed -> onMessageClick(allowed) },
            onMentionSelected,
            { separately -> onUserClick(separately) },
            searchActions,
            onCommandSelected ?: Modifier,
        )
    }
}

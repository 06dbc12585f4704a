package app.chat.composer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.config.ChatConfig

/**
 * The composer bar under the file-class name MutedChannelContent calls it by. Its thirteen arguments are the built
 * [MessageComposerBar]'s, in that order (the names are the caller's): the enabled flag, two flags (attachments shown,
 * recording), the composer view model, the attachments picker, the composer state, two flags (sending allowed,
 * cleared), the send-allowed report, the send callback, the send-separately toggle, the recording actions and the
 * modifier (null: the default).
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

/*
 * Draws the message composer bar for one channel. On each composition it reads whether the channel
 * is frozen and whether the current user has muted it, and it keeps a remembered mention handler.
 * Every other argument passes straight from the constructor to
 * MessageComposerScreens.MessageComposerBar.
 */
package app.chat.composer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import io.getstream.chat.android.models.User
import messaging.support.MessagingHelpers

class MutedChannelContent(
    private val channelState: ChannelContext,
    private val enabled: Boolean,
    private val messageMode: ChatConfig,
    private val channelController: AttachmentsPickerViewModel,
    private val listState: ComposerState,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val onMessageClick: (Any) -> Unit,
    private val selectedState: MutableState<Boolean>,
    private val cid: String,
    private val onEvent: (Any, Any) -> Unit,
    private val onUserClick: (Any) -> Unit,
    private val attachments: RecordingActions,
    private val userState: MutableState<User?>,
) {
    @Composable
    operator fun invoke() {
        // Read fresh on every recomposition and not remembered.
        val frozen = channelState.channel().frozen
        val currentUser = userState.value
        // Yields true only if one of the user's channel mutes has a cid equal to this channel's
        // cid. With no user, the chain passes null to unboxOrFalse.
        val channelMuted = MessagingHelpers.unboxOrFalse(
            currentUser?.channelMutes?.any { mute ->
                mute.channel?.cid == channelState.channel().cid
            }
        )
        // Rebuilt only when one of these keys changes; selectedState is also passed to the
        // handler.
        val onTitleClick = remember(enabled, selectedState, channelState, cid, onEvent) {
            MentionSelectedHandler(
                enabled,
                channelState,
                cid,
                onEvent,
                selectedState
            )
        }

        MessageComposerScreens.MessageComposerBar(
            enabled = enabled,
            channelMuted = channelMuted,
            frozen = frozen,
            messageMode = messageMode,
            attachmentsPickerViewModel = channelController,
            listState = listState,
            showHeader = showHeader,
            showFooter = showFooter,
            onMessageClick = onMessageClick,
            onMentionSelected = onTitleClick,
            onUserClick = onUserClick,
            searchActions = attachments,
            onCommandSelected = null
        )

    }
}

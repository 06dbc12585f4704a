/*
 * Renders the body of a padded scaffold for a channel, using innerPadding as the padding. When
 * config.sendAsDirectMessages is set, it draws only a ChannelMembersHeader and returns. Otherwise
 * it builds a test-tagged modifier, remembered callbacks and three composable slots, and passes
 * them by position to ComposerMenuStyle.MessageList. Both paths paint the chat background colour
 * in ChatUtils.shape and apply innerPadding, so the header and the list fill the same area.
 * viewModel, onItemClick and currentUserState feed both paths, while messagesState picks the
 * reaction painters and reaches the item slot.
 */
package app.chat.composer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.chat.config.ChannelContext
import app.chat.config.ChatConfig
import app.chat.members.ChannelMembersComposables
import app.chat.organization.RewardsComposables
import app.chat.style.ChatStyleLocals
import app.chat.ui2.MessageContentRenderer
import app.chat.ui6.RewardsState
import app.chat.util7.ChatUtils
import app.actions.ComposeBlockLambda
import app.globalmessages.ui.DefaultPollAction
import app.globalmessages.ui.MentionClickWrapper
import app.messages.contacts.ComposerState
import app.messages.ui.SwitchLambda
import app.shared.utils.ComposerMenuStyle
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt
import io.getstream.chat.android.models.User

internal class MessageListContent2(
    private val viewModel: ChannelContext,
    private val config: ComposerState,
    private val onItemClick: (User) -> Unit,
    private val eventSink: ChatConfig,
    private val currentUserState: MutableState<User?>,
    private val isCompact: Boolean,
    private val listStyle: MessageThreadState,
    private val scrollState: MutableState<*>,
    private val threadId: String?
) : PaddedBody {

    @Composable
    override fun invoke(
        innerPadding: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        // Read once per composition: its parentId picks the painter below, and the same object is
        // handed to the item slot.
        val listener = viewModel.messagesState
        // The two paths are exclusive, because the header branch returns before any list state is
        // remembered.
        if (config.sendAsDirectMessages) {
            val headerModifier = Modifier
                .fillMaxWidth()
                .background(
                    ChatStyleLocals.LocalChatColors.current.backgroundColor,
                    ChatUtils.shape
                )
                .padding(innerPadding)

            // The click wrapper is remembered with onItemClick as its key, so a new callback gives
            // a new wrapper, while recompositions with the same callback reuse the old one.
            ChannelMembersComposables.ChannelMembersHeader(
                channel = viewModel.channel,
                currentUser = currentUserState.value,
                modifier = headerModifier,
                onUserClick = remember(onItemClick) { MentionClickWrapper(9, onItemClick) }
            )
            return
        }

        // The test tag lets UI tests find the list, and the background and padding match the
        // header branch.
        val contentModifier = Modifier
            .testTag("Stream_MessagesList")
            .fillMaxWidth()
            .background(
                ChatStyleLocals.LocalChatColors.current.backgroundColor,
                ChatUtils.shape
            )
            .padding(innerPadding)
        val sortingByRecency = ReactionSortingByFirstReactionAt
        val listOptions = listener.parentId
        val reactionIcons = RewardsState.Companion
        val reactionIconPainter = RewardsComposables.rememberRewardItems(reactionIcons)
        // A non-null parentId builds a second, separately remembered painter list; a null parentId
        // passes reactionIconPainter itself.
        val selectedReactionIconPainter = if (listOptions != null) {
            RewardsComposables.rememberRewardItems(reactionIcons)
        } else {
            reactionIconPainter
        }
        val verticalArrangement: Arrangement.Vertical = Arrangement.Top

        // Keyed on isCompact, eventSink and viewModel, so a change to any of them rebuilds the
        // lambda.
        val messageListLambda = remember(isCompact, eventSink, viewModel) {
            MessageListLambda(isCompact, eventSink, viewModel, 0)
        }

        // Remembered without keys, so this object and the next three are created on first
        // composition and kept for as long as this call stays in the composition.
        val scrollToBottomLambda = remember {
            StringJoiner(0)
        }

        val messageClickLambda = remember {
            DefaultPollAction(5)
        }

        val editMessageLambda = remember {
            StringJoiner(1)
        }

        val replyClickLambda = remember {
            SwitchLambda(26)
        }

        val headerComposable = rememberComposableLambda(
            1315022315,
            true,
            ComposeBlockLambda(innerPadding, 15)
        )

        // Slot for when there is nothing to list; it gets viewModel, onItemClick and
        // currentUserState, the same inputs as the header branch.
        val emptyContentComposable = rememberComposableLambda(
            1650175882,
            true,
            MessageContentRenderer(7, innerPadding, viewModel, onItemClick, currentUserState)
        )

        // The item slot carries nearly all constructor state plus messagesState, so changes to
        // these reach the items through this block.
        val itemsContentComposable = rememberComposableLambda(
            1024889869,
            true,
            MessageListContent(
                eventSink,
                viewModel,
                isCompact,
                listener,
                listStyle,
                scrollState,
                threadId,
                currentUserState,
                onItemClick
            )
        )

        // Arguments are matched by position, so adding or dropping one, nulls included, shifts
        // every later value into a different parameter.
        ComposerMenuStyle.MessageList(
            viewModel,
            sortingByRecency,
            contentModifier,
            null,
            null,
            selectedReactionIconPainter,
            null,
            verticalArrangement,
            messageListLambda,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            scrollToBottomLambda,
            messageClickLambda,
            editMessageLambda,
            null,
            replyClickLambda,
            null,
            null,
            null,
            headerComposable,
            emptyContentComposable,
            null,
            null,
            itemsContentComposable
        )
    }
}

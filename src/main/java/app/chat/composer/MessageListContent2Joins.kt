/*
 * Joins of the first commit's thread message list (MessageListContent2 → MessageListContent → MessageContainerContent):
 * the composable body the scaffold's content class declares, the list view model's state and mode under the names the
 * list reads, the chat SDK's MessageList (36 arguments in the order MessageListContent2 passes them), the row content
 * MessageListContent2 builds by its constructor, and the rows' callbacks, singletons and footer that no file holds.
 */
package app.chat.composer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.navigation.NavigateToUser
import app.shared.utils.ComposerMenuStyle
import io.getstream.chat.android.compose.ui.messages.list.MessagesLazyListState
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.ReactionGroup
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.MessageFocused
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListItemState
import io.getstream.chat.android.ui.common.state.messages.list.SystemMessageItemState

/** The scaffold's content as MessageListContent2 declares it: composed in the scaffold's [innerPadding]. */
interface PaddedBody {
    @Composable
    fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int)
}

// The list view model (MessageListViewModel): its list state, the list's mode (b) and whether it shows a thread (m()).

/** The list's state as it is now (Or.p_2). */
val ChannelContext.messagesState: Or.p_2 get() = state.value

/** The parent message of the thread the list shows, none for the channel. */
val Or.p_2.parentId: String? get() = parentMessageId

val ChannelContext.b: ChannelContext get() = this

/** Whether the list shows a thread: a thread's own list, or the channel's list in a thread's mode. */
fun ChannelContext.m(): Boolean = parentMessageId != null || channelState.hasMessages()

/** The list's background colour: the chat theme's app background. */
val StreamColors.backgroundColor get() = appBackground

/** Whether the thread shows its messages in the user's language (the thread's auto translation). */
val ItemUiState.isActive: Boolean get() = autoTranslationEnabled

/** Whether the message failed to send. */
fun Iq.a_2.K(message: Message): Boolean = message.syncStatus == SyncStatus.FAILED_PERMANENTLY

/** Whether [user] sent the message. */
fun Iq.a_2.O(message: Message, user: User?): Boolean = message.user.id == user?.id

/**
 * The chat SDK's message list: the list view model's rows, newest at the bottom, each drawn by [itemContent] (with the
 * row's LazyItemScope); [loadingContent] while the first rows load, [emptyContent] when there are none. The list keeps
 * the first scroll state it gets ([messagesLazyListState]); opened at a message (jump to message), it scrolls to it
 * once it shows. The arguments the list does not use stay in their places, as MessageListContent2 passes them.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ComposerMenuStyle.MessageList(
    viewModel: ChannelContext,
    reactionSorting: Comparator<ReactionGroup>,
    modifier: Modifier,
    arg4: Any?,
    arg5: Any?,
    messagesLazyListState: MessagesLazyListState,
    arg7: Any?,
    verticalArrangement: Arrangement.Vertical,
    onThreadClick: (Any) -> Unit,
    arg10: Any?, arg11: Any?, arg12: Any?, arg13: Any?, arg14: Any?, arg15: Any?, arg16: Any?,
    arg17: Any?, arg18: Any?, arg19: Any?, arg20: Any?, arg21: Any?, arg22: Any?, arg23: Any?,
    onUserAvatarClick: (Any?) -> Any?,
    onMediaGalleryPreviewResult: (Any?, Any?) -> Any?,
    onUserMentionClick: (Any?) -> Any?,
    arg27: Any?,
    onReplyClick: (Any?) -> Any?,
    arg29: Any?, arg30: Any?, arg31: Any?,
    loadingContent: ComposableLambda,
    emptyContent: ComposableLambda,
    arg34: Any?, arg35: Any?,
    itemContent: ComposableLambda,
) {
    val listState = viewModel.state.collectAsState()
    val lazyState = remember(viewModel) { messagesLazyListState }.lazyListState
    val items = listState.value.messageItems
    // Whether the list was scrolled to the focused message already: it is scrolled there once.
    val scrolled = remember { mutableStateOf(false) }
    // The focused message's row, counted from the newest (the list is laid out reversed).
    val focused = items.asReversed().indexOfFirst { it is MessageItemState && it.focusState is MessageFocused }
    LaunchedEffect(focused) {
        if (focused >= 0 && !scrolled.value) {
            scrolled.value = true
            lazyState.scrollToItem(focused)
        }
    }
    Box(modifier) {
        when {
            listState.value.isLoading && items.isEmpty() -> loadingContent.invoke(currentComposer, 0)
            items.isEmpty() -> emptyContent.invoke(currentComposer, 0)
            else -> LazyColumn(Modifier.fillMaxSize(), state = lazyState, reverseLayout = true, verticalArrangement = verticalArrangement) {
                items(items.asReversed()) { item -> itemContent.invoke(this, item, currentComposer, 0) }
            }
        }
    }
}

/**
 * One row of the thread's list, as MessageListContent2 builds it for the list (its arguments in that order): the first
 * commit's MessageListContent with the row's scope and state. [screenState] is the screen's state holder and
 * [onAction] the screen's user callback, handed on as MessageListContent takes them.
 */
class MessageListContent(
    private val config: ChatConfig,
    private val channelState: ChannelContext,
    private val isThread: Boolean,
    private val listEventHandler: Or.p_2,
    private val threadState: MessageThreadState,
    private val screenState: MutableState<*>,
    private val highlightedMessageId: String?,
    private val currentUserState: MutableState<User?>,
    private val onAction: (User) -> Unit,
) : Function4<LazyItemScope, MessageListItemState, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, item: MessageListItemState, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            scope.MessageListContent(
                config,
                channelState,
                isThread,
                listEventHandler,
                threadState,
                screenState as MutableState<Message?>,
                highlightedMessageId.orEmpty(),
                currentUserState,
                onAction as (MessageListEvents) -> Unit,
                item,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** A tap on a message's thread: the thread opens (MessageListLambda's thread kinds), unless the list is a thread. */
fun MessageActionCallback(isThread: Boolean, config: ChatConfig, channelState: ChannelContext, kind: Int): (Any) -> Unit =
    MessageListLambda(isThread, config, channelState, kind)

/**
 * A message row's callbacks on the list view model: a long press on the row or its message (kinds 0 and 3) and a tap on
 * its reactions (1) select the message (its sheet, with its reactions, opens); a tap on the message (2) does nothing;
 * kind 4 casts the user's vote for a poll's option.
 */
class ChannelStateCallback(private val viewModel: ChannelContext, private val kind: Int) :
    (Message) -> Unit, (Message, Poll, Option) -> Unit {
    override fun invoke(message: Message) {
        when (kind) {
            0, 1, 3 -> viewModel.selectMessage(message)
            2 -> Unit
            else -> error("ChannelStateCallback has no message body of kind $kind")
        }
    }

    override fun invoke(message: Message, poll: Poll, option: Option) {
        check(kind == 4) { "ChannelStateCallback has no vote body of kind $kind" }
        viewModel.castVote(message, poll, option)
    }
}

/** The thread separator of the list (over a thread's replies): how many messages the thread holds. */
@Composable
fun MessageListEventContent(listEventHandler: Or.p_2) {
    ListNote(listEventHandler.messageItems.count { it is MessageItemState }.toString())
}

/** A line of the list that is no message (a separator's count, a system message's text): centred, in small grey type. */
@Composable
private fun ListNote(text: String) {
    Text(
        text,
        style = ChatTheme.typography.footnote,
        color = ChatTheme.colors.textLowEmphasis,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(8.dp),
    )
}

/** The list's shared row contents: [startContent] a system message (its text), [endContent] a deleted one (nothing). */
object MessageListSingletons {
    val startContent: @Composable (SystemMessageItemState) -> Unit = { item -> ListNote(item.message.text) }

    val endContent: @Composable (MessageItemState) -> Unit = { }
}

/**
 * Under a message: its sender's name for others' messages (a tap goes to [onAction] with the sender, as a
 * NavigateToUser) and the time it was sent.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun MessageItemFooter(
    channelState: ChannelContext,
    threadState: MessageThreadState,
    messageItemState: MessageItemState,
    isFlagged: Boolean,
    onAction: (MessageListEvents) -> Unit,
) {
    val message = messageItemState.a
    androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (!messageItemState.isMine) {
            Text(
                message.user.name.ifEmpty { message.user.id },
                style = ChatTheme.typography.footnoteBold,
                color = ChatTheme.colors.textLowEmphasis,
                modifier = Modifier.clickable { (onAction as (Any) -> Unit)(NavigateToUser(message.user.id)) },
            )
        }
        Text(
            ChatTheme.dateFormatter.formatRelative(message.createdAt ?: message.createdLocallyAt),
            style = ChatTheme.typography.footnote,
            color = ChatTheme.colors.textLowEmphasis,
        )
    }
}

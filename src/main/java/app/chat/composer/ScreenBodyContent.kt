package app.chat.composer

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewContract
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.User
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.ui.common.state.messages.list.DateSeparatorItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageFocused
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.UnreadSeparatorItemState

/**
 * The thread screen's body (the scaffold's content, the first commit's MessageListContent2 by its arguments, which stays
 * out): the messages newest at the bottom in the scaffold's [innerPadding]. Opened at a message (jump to message), the
 * list scrolls to it once it shows. A long-pressed message's sheet (its reactions and options) shows under the list
 * until it closes. A tap on a sender's name goes to [onItemClick] with the sender.
 */
class ScreenBodyContent(
    private val viewModel: ChannelContext,
    private val config: ComposerState?,
    private val onItemClick: Function1<User, Unit>?,
    private val eventSink: ChatConfig,
    private val currentUserState: MutableState<User?>,
    private val isThread: Boolean,
    private val listStyle: MessageThreadState,
    private val scrollState: MutableState<*>,
    private val threadId: String?,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Body(innerPadding) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Body(innerPadding: PaddingValues) {
        val listState = viewModel.state.collectAsState()
        // The long-pressed message (its sheet shows under the list) and the count of presses.
        val selected = remember { mutableStateOf<MessageItemState?>(null) }
        val presses = remember { mutableStateOf(0) }
        Column(Modifier.fillMaxSize().padding(innerPadding)) {
            Box(Modifier.weight(1f).fillMaxWidth()) {
                val items = listState.value.messageItems
                // Whether the list was scrolled to the focused message already: it is scrolled there once.
                val scrolled = remember { mutableStateOf(false) }
                val lazyState = rememberLazyListState()
                // The focused message's row, counted from the newest (the list is laid out reversed).
                val focused = items.asReversed().indexOfFirst { it is MessageItemState && it.focusState is MessageFocused }
                LaunchedEffect(focused) {
                    if (focused >= 0 && !scrolled.value) {
                        scrolled.value = true
                        lazyState.scrollToItem(focused)
                    }
                }
                if (listState.value.isLoading && items.isEmpty()) {
                    app.ui.common.LoadingIndicator(isThread)
                } else {
                    LazyColumn(Modifier.fillMaxSize(), state = lazyState, reverseLayout = true, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        items(items.asReversed()) { item ->
                            when (item) {
                                is MessageItemState -> MessageRow(item, { user -> onItemClick?.invoke(user) }, viewModel::castVote) {
                                    presses.value++
                                    selected.value = item
                                }
                                // The day label: style 2 of the first commit's formatter (today, yesterday, a weekday, else the date).
                                is DateSeparatorItemState -> Text(
                                    app.theme.DateFormatter(androidx.compose.ui.platform.LocalContext.current, java.util.Locale.getDefault(), 2).formatRelative(item.date),
                                    style = ChatTheme.messageDateSeparatorTheme.textStyle,
                                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                                )
                                is UnreadSeparatorItemState -> Text(
                                    item.unreadCount.toString(),
                                    style = ChatTheme.typography.footnoteBold,
                                    color = ChatTheme.colors.primaryAccent,
                                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                                )
                                else -> Unit
                            }
                        }
                    }
                }
            }
            val pressed = selected.value
            if (pressed != null) {
                SelectedMessageSheet(pressed, presses.value, onDismiss = { selected.value = null })
            }
        }
    }
}

/**
 * One message: the sender's name over others' messages (a tap goes to [onNavigateToContactCard] with the sender), the text in its bubble as the
 * theme's formatter gives it (the user's translation where auto translation is on, mentions and links) (a
 * long press goes to [onLongPress]), a poll's question and its options with their votes (a tap on one votes for it
 * through [onVote]; an option's "View all" lists everyone who voted for it), its reactions with their counts, the time.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun LazyItemScope.MessageRow(
    item: MessageItemState,
    onNavigateToContactCard: (User) -> Unit,
    onVote: (Message, Poll, Option) -> Unit,
    onLongPress: () -> Unit,
) {
    val message = item.message
    val theme = if (item.isMine) ChatTheme.ownMessageTheme else ChatTheme.otherMessageTheme
    val shape = if (item.isMine) ChatTheme.shapes.myMessageBubble else ChatTheme.shapes.otherMessageBubble
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalAlignment = if (item.isMine) Alignment.End else Alignment.Start,
    ) {
        if (!item.isMine) {
            Text(
                message.user.name.ifEmpty { message.user.id },
                style = ChatTheme.typography.footnoteBold,
                color = ChatTheme.colors.textLowEmphasis,
                modifier = Modifier.clickable { onNavigateToContactCard(message.user) },
            )
        }
        // A poll message with no text shows its poll alone.
        if (message.poll == null || message.text.isNotEmpty()) Text(
            ChatTheme.messageTextFormatter?.format(message, item.currentUser) ?: AnnotatedString(message.text),
            style = theme.textStyle,
            modifier = Modifier
                .background(theme.backgroundColor, shape)
                .combinedClickable(onLongClick = onLongPress) {}
                .padding(theme.padding.start, theme.padding.top, theme.padding.end, theme.padding.bottom),
        )
        // The message's images and videos: a tap opens the media gallery at that one, as the chat SDK's media
        // attachments do through its gallery contract.
        val media = message.attachments.filter { it.type == "image" || it.type == "video" }
        if (media.isNotEmpty()) {
            val gallery = rememberLauncherForActivityResult(MediaGalleryPreviewContract()) {}
            val context = androidx.compose.ui.platform.LocalContext.current
            val loader = coil3.SingletonImageLoader.get(context)
            media.forEachIndexed { index, attachment ->
                Column(
                    Modifier.background(theme.backgroundColor, shape)
                        .clickable { gallery.launch(MediaGalleryPreviewContract.Input(message.copy(attachments = media), index)) }
                        .padding(8.dp),
                ) {
                    AsyncImage(attachment.imageUrl ?: attachment.thumbUrl, contentDescription = null, imageLoader = loader, modifier = Modifier.size(160.dp))
                    Text(attachment.title ?: attachment.name ?: attachment.type.orEmpty(), style = ChatTheme.typography.footnote, color = ChatTheme.colors.textLowEmphasis)
                }
            }
        }
        // The message's other attachments (files): each shows its name, and a tap opens the file.
        val files = message.attachments.filter { it.type != "image" && it.type != "video" && it.assetUrl != null }
        if (files.isNotEmpty()) {
            val context = androidx.compose.ui.platform.LocalContext.current
            files.forEach { attachment ->
                Text(
                    attachment.title ?: attachment.name ?: attachment.type.orEmpty(),
                    style = theme.textStyle,
                    modifier = Modifier.background(theme.backgroundColor, shape)
                        .clickable {
                            runCatching {
                                context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(attachment.assetUrl)))
                            }
                        }
                        .padding(8.dp),
                )
            }
        }
        message.poll?.let { poll ->
            Column(
                Modifier.fillMaxWidth()
                    .background(ChatTheme.colors.barsBackground, shape)
                    .combinedClickable(onLongClick = onLongPress) {}
                    .padding(8.dp),
            ) {
                Text(poll.name, style = ChatTheme.typography.bodyBold, color = ChatTheme.colors.textHighEmphasis)
                // The first commit's poll option rows (item kind 1): a tap on an option votes for it.
                val vote = remember(message, poll) { { option: Option -> onVote(message, poll, option) } }
                // An option's "View all" (the row's view-all callback gets the option) lists its voters.
                val viewing = remember(poll) { mutableStateOf<Option?>(null) }
                val viewAll = remember(poll) { { option: Option -> viewing.value = option } }
                val options = app.actions.ItemContentRenderer(poll.options, poll, vote, viewAll, 1)
                poll.options.forEachIndexed { index, option -> key(option.id) { options(this@MessageRow, index, currentComposer, 0) } }
                viewing.value?.let { option ->
                    AlertDialog(
                        onDismissRequest = { viewing.value = null },
                        confirmButton = { TextButton(onClick = { viewing.value = null }) { Text(stringResource(android.R.string.ok)) } },
                        title = { Text(option.text) },
                        text = {
                            Column {
                                poll.votes.filter { it.optionId == option.id }.mapNotNull { it.user }.forEach { voter ->
                                    Text(voter.name.ifEmpty { voter.id }, style = ChatTheme.typography.body, color = ChatTheme.colors.textHighEmphasis)
                                }
                            }
                        },
                    )
                }
            }
        }
        if (message.reactionCounts.isNotEmpty()) {
            val icons = app.chat.reactions.ReactionIcons(0)
            Row(verticalAlignment = Alignment.CenterVertically) {
                message.reactionCounts.filterKeys { icons.isSupported(it) }.forEach { (type, count) ->
                    Icon(icons.icon(type, message.ownReactions.any { it.type == type }), contentDescription = type, tint = ChatTheme.colors.primaryAccent)
                    Text(count.toString(), style = ChatTheme.typography.footnote, color = ChatTheme.colors.textLowEmphasis)
                }
            }
        }
        if (item.showMessageFooter) {
            Text(
                ChatTheme.dateFormatter.formatRelative(message.createdAt ?: message.createdLocallyAt),
                style = ChatTheme.typography.footnote,
                color = ChatTheme.colors.textLowEmphasis,
            )
        }
    }
}

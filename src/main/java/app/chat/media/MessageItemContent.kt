package app.chat.media

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewContract
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

/**
 * One message of the thread's list, as the first commit's MessageContainerContent calls it (its arguments in that
 * order): the text in its bubble as the theme's formatter gives it (the user's translation where auto translation is
 * on, mentions and links) (a long press goes to [onMessageLongClick]), its images and videos (a tap opens the media
 * gallery at that one), its files (a tap opens the file), a poll's question and its options with their votes (a tap on
 * one votes for it through [onCastVote]; an option's "View all" lists everyone who voted for it), its reactions with
 * their counts, then [footerContent] where [showFooter]. The arguments the row does not use stay in their places.
 */
@Suppress("UNUSED_PARAMETER")
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageItemContent(
    isTranslated: Boolean,
    isFlagged: Boolean,
    showFooter: Boolean,
    isReadByAll: Boolean,
    isGroup: Boolean,
    messageItemState: MessageItemState,
    currentUser: User?,
    onMessageClick: (Message) -> Unit,
    onMessageLongClick: (Message) -> Unit,
    onToggleFlag: (Message) -> Unit,
    onThreadClick: (Message) -> Unit,
    onCastVote: (Message, Poll, Option) -> Unit,
    footerContent: @Composable () -> Unit,
    arg14: Any?,
    arg15: Any?,
    arg16: Any?,
    onSelectMessage: (Message) -> Unit,
    arg18: Any?,
) {
    val message = messageItemState.a
    val mine = messageItemState.isMine
    val theme = if (mine) ChatTheme.ownMessageTheme else ChatTheme.otherMessageTheme
    val shape = if (mine) ChatTheme.shapes.myMessageBubble else ChatTheme.shapes.otherMessageBubble
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalAlignment = if (mine) Alignment.End else Alignment.Start,
    ) {
        // A poll message with no text shows its poll alone.
        if (message.poll == null || message.text.isNotEmpty()) Text(
            ChatTheme.messageTextFormatter?.format(message, currentUser) ?: AnnotatedString(message.text),
            style = theme.textStyle,
            modifier = Modifier
                .background(theme.backgroundColor, shape)
                .combinedClickable(onLongClick = { onMessageLongClick(message) }) { onMessageClick(message) }
                .padding(theme.padding.start, theme.padding.top, theme.padding.end, theme.padding.bottom),
        )
        // The message's images and videos: a tap opens the media gallery at that one, as the chat SDK's media
        // attachments do through its gallery contract.
        val media = message.attachments.filter { it.type == "image" || it.type == "video" }
        if (media.isNotEmpty()) {
            val gallery = rememberLauncherForActivityResult(MediaGalleryPreviewContract()) {}
            val context = LocalContext.current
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
            val context = LocalContext.current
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
                    .combinedClickable(onLongClick = { onMessageLongClick(message) }) {}
                    .padding(8.dp),
            ) {
                Text(poll.name, style = ChatTheme.typography.bodyBold, color = ChatTheme.colors.textHighEmphasis)
                // The first commit's poll option rows (item kind 1): a tap on an option votes for it.
                val vote = remember(message, poll) { { option: Option -> onCastVote(message, poll, option) } }
                // An option's "View all" (the row's view-all callback gets the option) lists its voters.
                val viewing = remember(poll) { mutableStateOf<Option?>(null) }
                val viewAll = remember(poll) { { option: Option -> viewing.value = option } }
                val options = app.actions.ItemContentRenderer(poll.options, poll, vote, viewAll, 1)
                poll.options.forEachIndexed { index, option -> key(option.id) { options(OptionRowScope, index, currentComposer, 0) } }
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
        if (showFooter) footerContent()
    }
}

/** The scope the poll's option rows are drawn in: they are rows of the message, not of a lazy list, so nothing fills a parent. */
private object OptionRowScope : androidx.compose.foundation.lazy.LazyItemScope {
    override fun Modifier.fillParentMaxSize(fraction: Float): Modifier = this
    override fun Modifier.fillParentMaxWidth(fraction: Float): Modifier = this
    override fun Modifier.fillParentMaxHeight(fraction: Float): Modifier = this
}

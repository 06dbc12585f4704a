/*
 * The parts of a message row that app.chat.util6.ChatUtils.MessageContainer puts around the bubble by default:
 * the bubble with the message's text, the footer (replies, sender, time) and the header (reactions), plus the
 * moderated message's state and the focus state it tests for.
 */
package messages

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dates.DateFormatter
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

typealias MessageFocused = io.getstream.chat.android.ui.common.state.messages.list.MessageFocused

/** A message that moderation held back: the row shows only that it was moderated, and when. */
class ModeratedMessageItemState(val message: Message)

/** The bubble: the message's text on the theme's own or other bubble colour; a long press hands on the message. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun MessageCenterContent(
    showMessageOptions: Boolean,
    isGroupChannel: Boolean,
    messageItem: MessageItemState,
    currentUser: User?,
    onLongItemClick: (Message) -> Unit,
    onGiphyActionClick: (Any?) -> Unit,
    onClick: (Message) -> Unit,
    onMediaGalleryPreviewResult: (Any?) -> Unit,
) {
    val colors = ChatTheme.localColors.current
    val message = messageItem.message
    if (message.text.isNotEmpty()) {
        Text(
            text = message.text,
            modifier = Modifier
                .background(if (messageItem.isMine) colors.ownMessagesBackground else colors.otherMessagesBackground, RoundedCornerShape(16.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            color = colors.textHighEmphasis,
        )
    }
}

/** Under the bubble: the reply count (a tap opens the thread), the sender in a group channel, and the time. */
@Composable
fun MessageFooterContent(
    messageItem: MessageItemState,
    showFooterTime: Boolean,
    showFooterStatus: Boolean,
    isGroupChannel: Boolean,
    onThreadClick: (Message) -> Unit,
) {
    val message = messageItem.message
    val colors = ChatTheme.localColors.current
    Column {
        if (message.replyCount > 0 && !messageItem.isInThread) {
            Text(
                text = "↩ ${message.replyCount}",
                modifier = Modifier.clickable { onThreadClick(message) }.padding(top = 4.dp),
                color = colors.primaryAccent,
                fontSize = 12.sp,
            )
        }
        Row(Modifier.padding(top = 4.dp)) {
            if (isGroupChannel && !messageItem.isMine) {
                Text(message.user.name, color = colors.textLowEmphasis, fontSize = 12.sp, modifier = Modifier.padding(end = 8.dp))
            }
            if (showFooterTime) {
                Text(DateFormatter.formatTime(message.createdAt), color = colors.textLowEmphasis, fontSize = 12.sp)
            }
            if (showFooterStatus && messageItem.isMine && messageItem.isMessageRead) {
                Text(" ✓✓", color = colors.primaryAccent, fontSize = 12.sp)
            }
        }
    }
}

/** Over the bubble: the message's reactions and their counts; a tap hands the message to [onReactionsClick]. */
@Composable
fun MessageHeaderContent(messageItem: MessageItemState, onReactionsClick: ((Message) -> Unit)?) {
    val message = messageItem.message
    if (message.reactionCounts.isEmpty()) return
    val modifier = if (onReactionsClick != null) Modifier.clickable { onReactionsClick(message) } else Modifier
    Row(modifier.padding(bottom = 4.dp)) {
        message.reactionCounts.forEach { (type, count) ->
            Text("$type $count", fontSize = 12.sp, modifier = Modifier.padding(end = 4.dp))
        }
    }
}

/*
 * Stand-in for the chat SDK's message container (MessageContainer), under the package the first commit's
 * MessageListContent imports it from: one row of a message list by its kind. A message goes to [messageItemContent]
 * (a deleted one to [deletedMessageContent]), a system message to [systemMessageContent], a date separator shows its
 * day (today, yesterday, else the date) and an unread separator its count in words ("2 unread messages"); a typing row shows nothing.
 * [onLongItemClick], [onReactionsClick] and [onThreadClick] are the message's, which [messageItemContent] gets through
 * its caller.
 */
package com.launchdarkly.sdk.android

import android.text.format.DateUtils
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import com.branelor.app.R
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.ReactionGroup
import io.getstream.chat.android.ui.common.state.messages.list.DateSeparatorItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListItemState
import io.getstream.chat.android.ui.common.state.messages.list.SystemMessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.UnreadSeparatorItemState

@Suppress("UNUSED_PARAMETER")
@Composable
fun MessageContainer(
    messageListItemState: MessageListItemState,
    reactionSorting: Comparator<ReactionGroup>,
    onLongItemClick: (Message) -> Unit,
    onReactionsClick: (Message) -> Unit,
    onThreadClick: (Message) -> Unit,
    threadSeparatorContent: @Composable () -> Unit,
    systemMessageContent: @Composable (SystemMessageItemState) -> Unit,
    deletedMessageContent: @Composable (MessageItemState) -> Unit,
    messageItemContent: @Composable (MessageItemState) -> Unit,
) {
    when (messageListItemState) {
        is MessageItemState ->
            if (messageListItemState.message.deletedAt != null) deletedMessageContent(messageListItemState)
            else messageItemContent(messageListItemState)
        is SystemMessageItemState -> systemMessageContent(messageListItemState)
        is DateSeparatorItemState -> Text(
            DateUtils.getRelativeTimeSpanString(
                messageListItemState.date.time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS,
            ).toString(),
            style = ChatTheme.messageDateSeparatorTheme.textStyle,
            modifier = Modifier.fillMaxWidth().padding(8.dp),
        )
        is UnreadSeparatorItemState -> Text(
            pluralStringResource(R.plurals.chat_unread_message, messageListItemState.unreadCount, messageListItemState.unreadCount),
            style = ChatTheme.typography.footnoteBold,
            color = ChatTheme.colors.primaryAccent,
            modifier = Modifier.fillMaxWidth().padding(8.dp),
        )
        else -> Unit
    }
}

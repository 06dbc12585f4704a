/*
 * Lays out one chat message as a column: an optional sender name, then the message content with
 * its bubble, then, when isDeleted is true, a trailing element from G_2.a padded by
 * bubbleModifier.
 */
package app.chat.composer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.theme.ChatColors
import app.chat.util2.ChatUtils
import app.theme.Typography
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

@Composable
fun MessageItemContent(
    displaySenderLabel: Boolean,
    showSenderLabel: Boolean,
    isOptedOutDmThread: Boolean,
    message: Message,
    currentUser: MessageItemState,
    isSentByCurrentUser: (Message) -> Unit,
    onDeleteMessage: (Message) -> Unit,
    onOptIn: (Message) -> Unit,
    onOptInWithDm: (Message) -> Unit,
    onValidateMessage: (Message, String) -> Unit,
    onMentionClick: (User) -> Unit,
    isDeleted: Boolean,
    isReplyThread: Boolean,
    isFirst: User,
    bubbleModifier: PaddingValues,
) {
    Column {
        // The name shows only when these three flags are false, true and false in that order; with
        // isOptedOutDmThread true it never shows.
        if (!displaySenderLabel && showSenderLabel && !isOptedOutDmThread) {
            Text(
                text = message.user.name,
                modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp),
                color = ChatColors.senderName,
                style = Typography.bodyStrong
            )
        }
        // The five message callbacks go in order to onCopy, onReact, onDelete, onEdit and
        // onMessageAction, and onMentionClick goes to onMention. The bubble body is a
        // MessageBubbleContent remembered by rememberComposableLambda under a fixed key with
        // tracking on, so the same lambda instance is reused here across recompositions.
        ChatUtils.MessageContent(
            message = message,
            user = currentUser.f,
            modifier = Modifier.padding(top = 4.dp),
            onCopy = isSentByCurrentUser,
            onReact = onDeleteMessage,
            onDelete = onOptIn,
            onEdit = onOptInWithDm,
            onMessageAction = onValidateMessage,
            onMention = onMentionClick,
            content = rememberComposableLambda(
                -263911343,
                true,
                MessageBubbleContent(displaySenderLabel, isReplyThread, message, currentUser)
            ),
        )
        if (isDeleted) {
            com.launchdarkly.sdk.android.G_2.a(
                isReplyThread,
                message,
                isFirst,
                Modifier.padding(bubbleModifier),
            )
        }
    }
}

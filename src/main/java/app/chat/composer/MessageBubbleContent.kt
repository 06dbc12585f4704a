/*
 * The bubble of a thread's message (the content MessageItemContent hands to ChatUtils.MessageContent as its composable
 * lambda): the message text in a rounded bubble, tinted for the current user's own messages; a reply thread's bubble
 * also names the message it answers to when the sender label is not shown over the row.
 */
package app.chat.composer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

fun MessageBubbleContent(
    displaySenderLabel: Boolean,
    isReplyThread: Boolean,
    message: Message,
    currentUser: MessageItemState,
): @Composable () -> Unit = {
    val own = currentUser.f?.id != null && currentUser.f?.id == message.user.id
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = if (own) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
        modifier = Modifier.padding(horizontal = 12.dp),
    ) {
        Column(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
            val replyTo = message.replyTo
            if (isReplyThread && !displaySenderLabel && replyTo != null) {
                Text(replyTo.user.name + ": " + replyTo.text, style = MaterialTheme.typography.labelSmall, maxLines = 1)
            }
            Text(message.text)
        }
    }
}

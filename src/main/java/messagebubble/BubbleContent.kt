/*
 * What a message bubble shows: the message text (in the bubble's text padding) and a line per
 * attachment; a long press on an own message offers reply, others reply too. Reactions and
 * moderation callbacks are handed in for the bubble's menu.
 */
package messagebubble

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

/**
 * The other constructor values are held for the bubble's menu. Only message and textPadding are
 * read in invoke. Calling invoke with a composer draws the bubble's content in place.
 */
class BubbleContent(
    private val isOwn: Boolean,
    private val isReacting: Boolean,
    private val marked: Boolean,
    private val message: Message,
    private val messageItem: MessageItemState,
    private val onReplyMessage: Function1<Any?, Any?>,
    private val onDeleteMessage: Function1<Any?, Any?>,
    private val onFlagMessage: Function1<Any?, Any?>,
    private val onReactionClick: Function1<Any?, Any?>,
    private val onMuteUser: Function2<Any?, Any?, Any?>,
    private val onReplyBroadcast: Function1<Any?, Any?>,
    private val highlighted: Boolean,
    private val isMine: Boolean,
    private val currentUser: User?,
    private val textPadding: PaddingValues,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(Modifier.padding(textPadding)) {
                // Attachment lines come first, above the message text. A message with no
                // attachments starts straight with its text.
                for (attachment in message.attachments) {
                    // The label falls back from title to name to an empty string. An attachment
                    // with a null title and the name "report.pdf" shows "report.pdf". Each label
                    // is cut to one line with an ellipsis.
                    Text(
                        attachment.title ?: attachment.name ?: "",
                        style = MaterialTheme.typography.bodySmall,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // Empty text adds no Text at all, so a message with only attachments shows just
                // their lines. With neither, the column stays empty and only its padding remains.
                if (message.text.isNotEmpty()) {
                    Text(message.text, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

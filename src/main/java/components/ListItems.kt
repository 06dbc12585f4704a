@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * List rows for callers that pass their composer themselves: the message rows of a chat list
 * (own messages to the end, others to the start with the sender's name in group chats) and the
 * plain two-line row with an initials badge.
 */
object ListItems {

    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * A message the reader wrote. A long press hands it to [onFlagMessage] only when
     * [isManualFlaggedMessagesEnabled] (the reader can't react to their own message).
     */
    @JvmStatic
    fun ownMessageItem(
        currentUser: User?, isManualFlaggedMessagesEnabled: Boolean, message: Message,
        onFlagMessage: Function1<*, *>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = compose(composer) {
        @Suppress("UNCHECKED_CAST")
        val onLongClick = onFlagMessage as Function1<Any?, Any?>
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), horizontalArrangement = Arrangement.End) {
            Bubble(
                message.text,
                own = true,
                modifier = Modifier.combinedClickable(
                    onClick = {},
                    onLongClick = if (isManualFlaggedMessagesEnabled) ({ onLongClick(message) }) else null,
                ),
            )
        }
    }

    /**
     * A message of someone else: the sender's name above it when the chat has more than two
     * members. A tap hands it to [onMessageClick], a long press opens the reactions through
     * [onReactionPickerOpen].
     */
    @JvmStatic
    fun messageItem(
        currentUser: User?, isManualFlaggedMessagesEnabled: Boolean, hasMultipleParticipants: Boolean, message: Message,
        onReactionPickerOpen: Function1<*, *>, onMessageClick: Function1<*, *>, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = compose(composer) {
        @Suppress("UNCHECKED_CAST")
        val onLongClick = onReactionPickerOpen as Function1<Any?, Any?>
        @Suppress("UNCHECKED_CAST")
        val onClick = onMessageClick as Function1<Any?, Any?>
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            if (hasMultipleParticipants) Text(message.user.name, style = MaterialTheme.typography.labelSmall)
            Bubble(
                message.text,
                own = false,
                modifier = Modifier.combinedClickable(onClick = { onClick(message) }, onLongClick = { onLongClick(message) }),
            )
        }
    }

    @Composable
    private fun Bubble(text: String, own: Boolean, modifier: Modifier) {
        val colors = MaterialTheme.colorScheme
        Box(
            modifier
                .background(if (own) colors.primaryContainer else colors.surfaceVariant, RoundedCornerShape(12.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            Text(text, color = if (own) colors.onPrimaryContainer else colors.onSurfaceVariant)
        }
    }

    /**
     * A two-line row (title, subtitle) with a round badge showing [badge] before it when it is
     * above 0. A tap calls [onClick]. Bit 4 of [defaults] leaves [modifier] at its default.
     */
    @JvmStatic
    fun listItem(
        title: String, subtitle: String, onClick: Function0<*>, modifier: Modifier?, badge: Int,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
    ) = compose(composer) {
        Row(
            (if (defaults and 8 != 0) Modifier else modifier ?: Modifier)
                .clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (badge > 0) {
                Box(
                    Modifier.size(32.dp).background(MaterialTheme.colorScheme.secondaryContainer, CircleShape),
                    contentAlignment = Alignment.Center,
                ) { Text(badge.toString(), style = MaterialTheme.typography.labelMedium) }
            }
            Column(Modifier.weight(1f).padding(start = 12.dp)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                if (subtitle.isNotEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

// Thread read mapping under its borrowed shrunk holder name (G_2): S turns a stored read back into a ChannelUserRead;
// a lists a pinned message's attachments.
package com.launchdarkly.sdk.android

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.offline.repository.domain.channel.userread.internal.ChannelUserReadEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object G_2 {
    /** The attachment action bar's leading close button (app.actions.AttachmentItemContent, variant 1); a tap runs [onClose]. */
    @JvmStatic
    @Composable
    fun k(onClose: () -> Unit) {
        IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
    }

    /** The attachment action bar's label, one line. */
    @JvmStatic
    @Composable
    fun j(text: String, modifier: Modifier) {
        Text(text, modifier, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

    /** The attachment action bar's trailing confirm button; a tap runs [onAction] while [enabled]. */
    @JvmStatic
    @Composable
    fun l(enabled: Boolean, onAction: () -> Unit) {
        IconButton(onClick = onAction, enabled = enabled) { Icon(Icons.Filled.Check, contentDescription = null) }
    }

    /**
     * The attachments of a pinned message's card (pinnedmessages.PinnedMessageComposable), one line each with its
     * title or file name, when [showAttachments]; nothing for a message without attachments.
     */
    @Composable
    fun a(showAttachments: Boolean, message: Message, @Suppress("UNUSED_PARAMETER") user: User, modifier: Modifier) {
        if (!showAttachments || message.attachments.isEmpty()) return
        Column(modifier) {
            message.attachments.forEach { attachment ->
                Text(
                    attachment.title ?: attachment.name ?: "",
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }

    /** The read of [entity] with its user looked up by [getUser]; suspends (returns the marker) while the lookup does. */
    @JvmStatic
    fun S(entity: ChannelUserReadEntity, getUser: suspend (String) -> User, continuation: Continuation<ChannelUserRead>): Any? {
        val read: suspend () -> ChannelUserRead = {
            ChannelUserRead(
                getUser(entity.userId),
                entity.lastReceivedEventDate,
                entity.unreadMessages,
                entity.lastRead,
                entity.lastReadMessageId
            )
        }
        return read.startCoroutineUninterceptedOrReturn(continuation)
    }
}

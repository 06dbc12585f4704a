/*
 * App composables that the shrinker gathered under this borrowed name (nothing of Tink's):
 * the shared-file row of a chat's media and files list, and the head of a pinned message's card.
 */
package com.google.crypto.tink.shaded.protobuf

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

object n0_2 {

    /**
     * A file shared in a chat, for callers that pass their composer themselves: its name, and who
     * shared it ([sender]). A tap calls [onClick].
     */
    @JvmStatic
    fun g(attachment: Attachment, sender: User, onClick: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val content: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(
                        attachment.title ?: attachment.name ?: "",
                        style = MaterialTheme.typography.bodyLarge,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Text(sender.name, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The head of a pinned message's card (pinnedmessages.PinnedMessageComposable): who sent [message], in the theme's
     * label style; a tap hands the sender to [onUserClick]. [user] is the signed-in user, whose own messages show as sent
     * by them like any other.
     */
    @Composable
    fun h(message: Message, @Suppress("UNUSED_PARAMETER") user: User, onUserClick: (User) -> Unit) {
        Text(
            message.user.name,
            modifier = Modifier.clickable { onUserClick(message.user) }.padding(start = 8.dp, top = 8.dp, end = 8.dp),
            style = MaterialTheme.typography.labelLarge,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }

    /** Checks that [start]..[end] is a range inside a sequence of [size]: throws IndexOutOfBoundsException if not. */
    @JvmStatic
    fun k(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) throw IndexOutOfBoundsException("start $start, end $end, size $size")
    }

    /** painterResource(id) in its compiled call form, for callers that pass their composer themselves. */
    @JvmStatic
    fun D(id: Int, composer: Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter =
        androidx.compose.ui.res.painterResource(id, composer, changed)

    /** painterResource(id), for callers that are composables themselves. */
    @JvmStatic
    @JvmName("painter")
    @Composable
    fun D(id: Int): androidx.compose.ui.graphics.painter.Painter = androidx.compose.ui.res.painterResource(id)

    /** The chat SDK's logger tagged [tag] for [owner] (taggedLogger), made when first read. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun G(owner: kotlin.Any, tag: String): Lazy<io.getstream.log.TaggedLogger> = lazy { io.getstream.log.StreamLog.getLogger(tag) }
}

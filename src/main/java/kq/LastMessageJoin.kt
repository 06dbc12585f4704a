// The channel item's last-message lookup as the channel rows call it (kq.a_2.l): the newest message of the channel
// that the current user may see (not deleted, and not a shadowed message of another user), or null.
package kq

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

fun a_2.l(channel: Channel, currentUser: User?): Message? =
    channel.messages.lastOrNull { it.deletedAt == null && (!it.shadowed || it.user.id == currentUser?.id) }

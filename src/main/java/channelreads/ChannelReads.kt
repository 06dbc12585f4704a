/* A channel's unread count taken from the current user's read state (app/chat/util3/ChatUtilsKt.kt's updateReadState). */
package channelreads

import io.getstream.chat.android.models.Channel

/** The channel with [currentUserId]'s unread messages as its unread count; unchanged when that user has no read state. */
fun Channel.updateReads(currentUserId: String): Channel {
    val own = read.firstOrNull { it.user.id == currentUserId } ?: return this
    return copy(unreadCount = own.unreadMessages)
}

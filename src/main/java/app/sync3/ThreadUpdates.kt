/*
 * How a stored thread takes in a message: a reply joins its latest replies, the parent message
 * replaces the thread's copy of it. A message that belongs to another thread leaves it as it is.
 */
package app.sync3

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Thread

/** The thread with [reply] in its latest replies, in place of an older copy, sorted by time. */
fun Thread.upsertReply(reply: Message): Thread {
    if (reply.parentId != parentMessageId) return this
    val replies = (latestReplies.filterNot { it.id == reply.id } + reply)
        .sortedBy { it.createdAt ?: it.createdLocallyAt }
    val lastReplyAt = replies.lastOrNull()?.let { it.createdAt ?: it.createdLocallyAt }
    return copy(latestReplies = replies, lastMessageAt = lastReplyAt ?: lastMessageAt)
}

/** The thread with [parent] as its parent message. */
fun Thread.updateParent(parent: Message): Thread {
    if (parent.id != parentMessageId) return this
    return copy(parentMessage = parent, deletedAt = parent.deletedAt, updatedAt = parent.updatedAt ?: updatedAt)
}

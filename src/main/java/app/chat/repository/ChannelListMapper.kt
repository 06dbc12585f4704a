/*
 * Maps the team's listed messaging channels (ChannelQueryJob, kind 0) to the signed-in user's
 * UnreadCounts. A channel's unread messages come from the current user's read state in it, else
 * from the channel's own unread count; [continuation] is unused, as in the other mappers here.
 */
package app.chat.repository

import app.chat.model.UnreadCounts
import io.getstream.chat.android.models.Channel
import kotlin.coroutines.Continuation

internal class ChannelListMapper(
    private val channelsQuery: ChannelsQuery,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        val channels = (value as List<*>).filterIsInstance<Channel>()
        val userId = channelsQuery.chatClient.get().getCurrentUser()?.id
        val unread = channels.map { channel ->
            channel.read.firstOrNull { it.userId == userId }?.unreadMessages ?: channel.unreadCount
        }
        return UnreadCounts(
            unreadChannels = unread.count { it > 0 },
            unreadMessages = unread.sum(),
        )
    }
}

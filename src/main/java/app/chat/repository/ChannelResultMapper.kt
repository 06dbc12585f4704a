/*
 * Maps the answer of a one-channel query (ChannelQueryJob, a cid) to a ChatResult (kind 2): the
 * channel when the query found it, else Unavailable, as ChatRepositoryImpl.getChannelByMembers
 * answers an empty result. [continuation] is unused.
 */
package app.chat.repository

import app.chat.result.ChatUserError
import app.chat.result.ChatUserLoaded
import app.chat.result.Unavailable
import io.getstream.chat.android.models.Channel
import kotlin.coroutines.Continuation

internal class ChannelResultMapper(
    @JvmField val kind: Int,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        val channel = (value as List<*>).filterIsInstance<Channel>().firstOrNull()
        return if (channel != null) ChatUserLoaded(channel) else ChatUserError(Unavailable)
    }
}

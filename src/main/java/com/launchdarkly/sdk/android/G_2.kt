// Thread read mapping under its borrowed shrunk holder name (G_2): S turns a stored read back into a ChannelUserRead.
package com.launchdarkly.sdk.android

import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.User
import io.getstream.chat.android.offline.repository.domain.channel.userread.internal.ChannelUserReadEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object G_2 {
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

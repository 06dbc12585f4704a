// Stand-in for the chat SDK's stored read state of one user in a channel or thread.
package io.getstream.chat.android.offline.repository.domain.channel.userread.internal

import java.util.Date

data class ChannelUserReadEntity(
    val userId: String,
    val lastReceivedEventDate: Date,
    val unreadMessages: Int,
    val lastRead: Date,
    val lastReadMessageId: String?,
)

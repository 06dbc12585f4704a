// Stand-in for the chat SDK's stored channel member row.
package io.getstream.chat.android.offline.repository.domain.channel.member.internal

import java.util.Date

data class MemberEntity(
    val userId: String,
    val role: String = "",
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val isInvited: Boolean = false,
    val banned: Boolean = false,
    val channelRole: String? = null,
    val notificationsMuted: Boolean? = null,
    val extraData: Map<String, Any> = emptyMap(),
)

package com.branelor.rooms.notification.center.provider.domain.models

import androidx.annotation.Keep

/**
 * One message thread of the notification center with its latest content and unread count.
 */
@Keep
data class Message(
    val chatThreadId: String = "",
    val className: String = "",
    val classId: String = "",
    val content: String = "",
    val author: Author = Author(),
    val wards: List<Ward> = emptyList(),
    val threadParticipants: List<Participant> = emptyList(),
    val seen: Boolean = false,
    val attachmentCount: Int = 0,
    val publishedAt: String = "",
    val unreadCount: String = ""
)

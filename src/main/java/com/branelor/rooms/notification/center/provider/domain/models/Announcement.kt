package com.branelor.rooms.notification.center.provider.domain.models

import androidx.annotation.Keep

/**
 * One class announcement of the notification center. content already holds the translation when
 * the server sent one; publishedAt is the unparsed server timestamp.
 */
@Keep
data class Announcement(
    val id: String = "",
    val classId: String = "",
    val className: String = "",
    val content: String = "",
    val author: Author = Author(),
    val wards: List<Ward> = emptyList(),
    val seen: Boolean = false,
    val attachmentCount: Int = 0,
    val publishedAt: String = ""
)

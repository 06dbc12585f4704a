package com.branelor.rooms.notification.center.provider.domain.models

import androidx.annotation.Keep

/**
 * One class announcement of the notification center. translatedContent is the content in the
 * reader's language when the server sent that translation, else empty; publishedAt is the unparsed
 * server timestamp.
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
    val publishedAt: String = "",
    val translatedContent: String = "",
)

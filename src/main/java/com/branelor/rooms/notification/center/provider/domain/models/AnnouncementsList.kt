package com.branelor.rooms.notification.center.provider.domain.models

import androidx.annotation.Keep

/**
 * One page of announcements; an empty nextPageToken means this is the last page.
 */
@Keep
data class AnnouncementsList(
    val announcements: List<Announcement> = emptyList(),
    val nextPageToken: String = "",
    val totalPages: Int = 0,
    val totalItems: Int = 0
)

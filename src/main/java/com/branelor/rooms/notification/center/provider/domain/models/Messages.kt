package com.branelor.rooms.notification.center.provider.domain.models

import androidx.annotation.Keep

/**
 * One page of message threads with the tokens of the pages around it.
 */
@Keep
data class Messages(
    val messages: List<Message> = emptyList(),
    val nextPageToken: String = "",
    val previousPageToken: String = "",
    val totalPages: Int = 0,
    val totalItems: Int = 0
)

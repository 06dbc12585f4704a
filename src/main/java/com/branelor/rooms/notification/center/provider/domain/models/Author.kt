package com.branelor.rooms.notification.center.provider.domain.models

import androidx.annotation.Keep

/**
 * The staff member who posted an announcement or a message; missing values are "".
 */
@Keep
data class Author(
    val userId: String = "",
    val avatarUrl: String = "",
    val firstName: String = "",
    val lastName: String = ""
)

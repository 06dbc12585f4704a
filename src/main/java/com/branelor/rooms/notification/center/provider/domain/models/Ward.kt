/*
 * Domain model for a ward's identity, avatar and name; every field defaults to empty.
 */
package com.branelor.rooms.notification.center.provider.domain.models

import androidx.annotation.Keep

@Keep
data class Ward(
    val userId: String = "",
    val avatarUrl: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val clientId: String = ""
)

package com.branelor.rooms.notification.center.provider.domain.models

import androidx.annotation.Keep

/**
 * One member of a message thread.
 */
@Keep
data class Participant(
    val userId: String = "",
    val firstName: String = "",
    val lastName: String = ""
)

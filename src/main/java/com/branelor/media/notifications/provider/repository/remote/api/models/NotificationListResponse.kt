/*
 * One page of a school section's notifications (GET v2/s/{notification_section_id}/notifications.json):
 * each with its text and the month (three letters) and day it was sent, and the number of pages.
 */
package com.branelor.media.notifications.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationListResponse(
    @SerializedName("notifications") val notifications: List<NotificationDTO>? = null,
    @SerializedName("total_pages") val totalPages: Int? = null,
)

@Keep
data class NotificationDTO(
    @SerializedName("message") val message: String? = null,
    @SerializedName("month") val month: String? = null,
    @SerializedName("day") val day: String? = null,
)

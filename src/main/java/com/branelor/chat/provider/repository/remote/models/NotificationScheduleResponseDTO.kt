/*
 * The office-hours schedules of the users asked for.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationScheduleResponseDTO(
    @SerializedName("notification_schedules")
    val notificationSchedules: List<com.branelor.global.messages.provider.repository.remote.api.models.NotificationScheduleDTO>? = null,
)

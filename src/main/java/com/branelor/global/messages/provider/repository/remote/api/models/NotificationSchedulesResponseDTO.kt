/*
 * Top-level reply holding the "notification_schedules" list, which is null, not empty, when the
 * key is missing.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class NotificationSchedulesResponseDTO(
    @SerializedName("notification_schedules") val notificationSchedules: List<NotificationScheduleDTO>? = null
)

/*
 * Holds one user's notification schedule from JSON: away messages, pause window, time zone,
 * reachability and office hours. All times and statuses are kept as raw strings.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

/**
 * A missing key gives null, except office_hours, which defaults to an empty list.
 */
@Keep
data class NotificationScheduleDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("pause_away_message") val pauseAwayMessage: String? = null,
    @SerializedName("after_hours_away_message") val afterHoursAwayMessage: String? = null,
    @SerializedName("paused_at") val pausedAt: String? = null,
    @SerializedName("paused_until") val pausedUntil: String? = null,
    @SerializedName("time_zone") val timeZone: String? = null,
    @SerializedName("reachability_status") val reachabilityStatus: String? = null,
    @SerializedName("office_hours") val officeHours: List<OfficeHourDTO> = emptyList()
)

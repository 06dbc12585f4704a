/*
 * Holds one office-hour entry read through Gson; each field stays null when its snake_case JSON
 * key is absent.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class OfficeHourDTO(
    @SerializedName("day_of_week")
    val dayOfWeek: Int? = null,
    @SerializedName("start_time")
    val startTime: String? = null,
    @SerializedName("end_time")
    val endTime: String? = null
)

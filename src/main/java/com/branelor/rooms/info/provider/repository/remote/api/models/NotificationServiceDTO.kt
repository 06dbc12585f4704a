/*
 * Holds one notification service's settings from JSON: service, channel, an enabled flag, and a
 * delivery frequency and time window, each nullable.
 */
package com.branelor.rooms.info.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * The delivery fields read either snake_case or camelCase keys through alternate, but Gson writes
 * only the snake_case name.
 */
@Keep
data class NotificationServiceDTO(
    @SerializedName("service") val service: String?,
    @SerializedName("channel") val channel: String?,
    @SerializedName("enabled") val enabled: Boolean?,
    @SerializedName(value = "delivery_frequency", alternate = ["deliveryFrequency"]) val deliveryFrequency: String?,
    @SerializedName(value = "delivery_start_time", alternate = ["deliveryStartTime"]) val deliveryStartTime: String?,
    @SerializedName(value = "delivery_end_time", alternate = ["deliveryEndTime"]) val deliveryEndTime: String?
)

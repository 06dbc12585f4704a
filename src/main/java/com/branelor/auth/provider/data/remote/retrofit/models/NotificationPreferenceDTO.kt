/*
 * Holds one notification preference for a service and channel, read by Gson from snake_case JSON.
 */
package com.branelor.auth.provider.data.remote.retrofit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only the delivery frequency and time window are nullable, and the times stay raw strings.
 */
@Keep
data class NotificationPreferenceDTO(
    @SerializedName("service") val service: String,
    @SerializedName("channel") val channel: String,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("delivery_frequency") val deliveryFrequency: String?,
    @SerializedName("delivery_start_time") val deliveryStartTime: String?,
    @SerializedName("delivery_end_time") val deliveryEndTime: String?,
)

package com.branelor.rooms.info.provider.repository.remote.api.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * Each delivery field names a snake_case key plus a camelCase alternate, so both spellings map to
 * one property.
 */
@Keep
data class NotificationServiceDTO(
    @b_2("service") val service: String?,
    @b_2("channel") val channel: String?,
    @b_2("enabled") val enabled: Boolean?,
    @b_2(value = "delivery_frequency", alternate = ["deliveryFrequency"]) val deliveryFrequency: String?,
    @b_2(value = "delivery_start_time", alternate = ["deliveryStartTime"]) val deliveryStartTime: String?,
    @b_2(value = "delivery_end_time", alternate = ["deliveryEndTime"]) val deliveryEndTime: String?
)

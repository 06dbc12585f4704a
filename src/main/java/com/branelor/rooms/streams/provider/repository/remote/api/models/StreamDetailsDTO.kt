package com.branelor.rooms.streams.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName as JsonField
import androidx.annotation.Keep

/**
 * One stream item with the name of its class and the student it was fetched for.
 */
@Keep
data class StreamDetailsDTO(
    @JsonField("stream") val stream: StreamDTO? = null,
    @JsonField("className", alternate = ["class_name"]) val className: String? = null,
    @JsonField("ward") val ward: StreamWardDTO? = null,
)

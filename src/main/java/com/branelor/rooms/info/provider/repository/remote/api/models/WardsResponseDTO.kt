/*
 * Wraps the "wards" JSON array, and a missing array yields null rather than an empty list.
 */
package com.branelor.rooms.info.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WardsResponseDTO(
    @SerializedName("wards")
    val wards: List<WardDTO>? = null
)

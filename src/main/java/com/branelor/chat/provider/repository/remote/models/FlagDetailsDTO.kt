/*
 * Flag state of a message: its status and, once resolved, how it was resolved.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FlagDetailsDTO(
    @SerializedName("status") val status: String? = null,
    @SerializedName("resolution_type") val resolutionType: String? = null,
)

package com.branelor.rooms.forms.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * One answer entry: choice answers carry optionId, text answers value, e-signatures also acceptedAt.
 */
@Keep
data class AnswersDTO(
    @SerializedName("elementId") val elementId: String? = null,
    @SerializedName("optionId") val optionId: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("acceptedAt") val acceptedAt: String? = null
)

package com.branelor.media.formsv2.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Answer of the responses endpoint: the id of the stored response.
 */
@Keep
data class SubmitFormResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("status") val status: String? = null
)

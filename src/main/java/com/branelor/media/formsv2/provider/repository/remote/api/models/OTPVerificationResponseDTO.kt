package com.branelor.media.formsv2.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * confirm is true when the code matched.
 */
@Keep
data class OTPVerificationResponseDTO(
    @SerializedName("confirm") val confirm: Boolean? = null
)

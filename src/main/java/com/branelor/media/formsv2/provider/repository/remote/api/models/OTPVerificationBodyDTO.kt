package com.branelor.media.formsv2.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The one-time code the user typed, checked for the form formId.
 */
@Keep
data class OTPVerificationBodyDTO(
    @SerializedName("otp_code") val otpCode: String,
    @SerializedName("form_id") val formId: String
)

package com.branelor.media.formsv2.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Asks the forms API to mail a one-time code to email for the form formId.
 */
@Keep
data class EmailVerificationBodyDTO(
    @SerializedName("email") val email: String,
    @SerializedName("form_id") val formId: String
)

package com.branelor.auth.provider.data.remote.retrofit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of the contact update: the kind of contact ("phone_number"), its new value, and the
 * verification code once the user has received one (null when asking for a code).
 */
@Keep
data class ContactUserInfoDTO(
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: String,
    @SerializedName("verification_code") val verificationCode: String?
)

/*
 * The body that reports a class chat message for review: the reason the user wrote and the kind of
 * reason they picked.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReportMessageDTO(
    @SerializedName("reason") val reason: String,
    @SerializedName("reason_type") val reasonType: String,
)

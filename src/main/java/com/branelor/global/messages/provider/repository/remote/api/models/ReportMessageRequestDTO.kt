/*
 * Carries one message report for Gson to write out under snake_case JSON keys. All six fields are
 * required non-null strings.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ReportMessageRequestDTO(
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("channel_id")
    val channelId: String,
    @SerializedName("message_id")
    val messageId: String,
    @SerializedName("sender_id")
    val senderId: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("reporter_comments")
    val reporterComments: String
)

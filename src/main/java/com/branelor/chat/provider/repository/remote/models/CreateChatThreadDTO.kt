/*
 * The body of a new message posted to a thread: its text, the client-made delivery id and the
 * ids of uploaded attachments.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateChatThreadDTO(
    @SerializedName("content") val content: String,
    @SerializedName("delivery_id") val deliveryId: String,
    @SerializedName("attachment_ids") val attachmentIds: List<String> = emptyList(),
)

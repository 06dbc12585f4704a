/*
 * One class chat message as the messages endpoints send it; the mapper supplies defaults for
 * absent fields.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatMessageDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("delivery_id") val deliveryId: String? = null,
    @SerializedName("chat_thread_id") val chatThreadId: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("created_by") val createdBy: ParticipantDTO? = null,
    @SerializedName("attachments") val attachments: List<MessageAttachmentDTO>? = null,
    @SerializedName("is_flagged") val isFlagged: Boolean? = null,
    @SerializedName("flag_details") val flagDetails: FlagDetailsDTO? = null,
    @SerializedName("message_flag_id") val messageFlagId: String? = null,
    @SerializedName("message_type") val messageType: String? = null,
    @SerializedName("visibility") val visibility: String? = null,
    @SerializedName("translated_content") val translatedContent: String? = null,
    @SerializedName("translated_language") val translatedLanguage: String? = null,
)

/*
 * One class chat thread with its participants and the last message sent in it. Counts and flags
 * may be absent; the mapper supplies defaults.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatThreadDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("term_id") val termId: String? = null,
    @SerializedName("class_id") val classId: String? = null,
    @SerializedName("channel") val channel: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("attachment_count") val attachmentCount: String? = null,
    @SerializedName("last_message_sent") val lastMessageSent: LastMessageDTO? = null,
    @SerializedName("unread_messages") val unreadMessages: Boolean? = null,
    @SerializedName("total_participants_count") val totalParticipantsCount: Int? = null,
    @SerializedName("flagged_message_count") val flaggedMessageCount: Int? = null,
    @SerializedName("thread_type") val threadType: String? = null,
    @SerializedName("show_translate_banner") val showTranslateBanner: Boolean? = null,
    @SerializedName("participants") val participants: List<ParticipantDTO>? = null,
)

package com.branelor.rooms.notification.center.provider.respository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

/**
 * One message thread of the activity feed. Every field is nullable and defaults to null; keys are
 * accepted in snake_case and camelCase.
 */
@Keep
data class MessageDTO(
    @JsonField("chat_thread_id", alternate = ["chatThreadId"])
    val chatThreadId: String? = null,
    @JsonField("class_name", alternate = ["className"])
    val className: String? = null,
    @JsonField("class_id", alternate = ["classId"])
    val classId: String? = null,
    @JsonField("content")
    val content: String? = null,
    @JsonField("author")
    val author: AuthorDTO? = null,
    @JsonField("wards")
    val wards: List<WardDTO>? = null,
    @JsonField("thread_participants", alternate = ["threadParticipants"])
    val threadParticipants: List<ThreadParticipantDTO>? = null,
    @JsonField("seen")
    val seen: Boolean? = null,
    @JsonField("attachment_count", alternate = ["attachmentCount"])
    val attachmentCount: Int? = null,
    @JsonField("published_at", alternate = ["publishedAt"])
    val publishedAt: String? = null,
    @JsonField("unread_count", alternate = ["unreadCount"])
    val unreadCount: String? = null
)

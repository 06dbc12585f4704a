/*
 * The body that looks a thread up: by its id, or by class and participants when the id is empty.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FindChatThreadRequestBodyDTO(
    @SerializedName("chat_thread_id") val chatThreadId: String,
    @SerializedName("class_id") val classId: String,
    @SerializedName("participants") val participants: List<ParticipantDTO>? = null,
)

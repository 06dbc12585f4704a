/*
 * The body that marks messages of a thread as read.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MarkMessageAsReadRequestDTO(
    @SerializedName("chat_thread_id") val chatThreadId: String,
    @SerializedName("message_ids") val messageIds: List<String>,
)

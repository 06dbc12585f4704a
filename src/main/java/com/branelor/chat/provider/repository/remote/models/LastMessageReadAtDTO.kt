/*
 * A read receipt from the thread socket: the user read the thread up to lastMessageReadAt (epoch
 * millis).
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LastMessageReadAtDTO(
    @SerializedName("thread_id") val threadId: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("last_message_read_at") val lastMessageReadAt: Long,
)

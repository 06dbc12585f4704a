/*
 * One page of a thread's messages with the thread's participants; next_page_token is empty on
 * the last page.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatThreadMessagesDTO(
    @SerializedName("messages") val messages: List<ChatMessageDTO>? = null,
    @SerializedName("participants") val participants: List<ParticipantDTO>? = null,
    @SerializedName("next_page_token") val nextPageToken: String? = null,
    @SerializedName("previous_page_token") val previousPageToken: String? = null,
)

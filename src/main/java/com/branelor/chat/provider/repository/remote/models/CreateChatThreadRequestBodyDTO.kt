/*
 * The body that creates a class chat thread: the class it belongs to and its participants.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateChatThreadRequestBodyDTO(
    @SerializedName("class_id") val classId: String,
    @SerializedName("participants") val participants: List<ParticipantDTO>,
)

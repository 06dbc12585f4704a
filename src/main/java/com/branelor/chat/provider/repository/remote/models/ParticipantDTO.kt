/*
 * One participant of a class chat thread as the server sends it; wards are the students a guardian
 * speaks for. Every field may be absent.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParticipantDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("participant_type") val participantType: String? = null,
    @SerializedName("translate_messages") val translateMessages: Boolean? = null,
    @SerializedName("last_message_read_at") val lastMessageReadAt: Long? = null,
    @SerializedName("wards") val wards: List<WardDTO>? = null,
    @SerializedName("modified_at") val modifiedAt: String? = null,
    @SerializedName("guardians") val guardians: List<ParticipantDTO>? = null,
)

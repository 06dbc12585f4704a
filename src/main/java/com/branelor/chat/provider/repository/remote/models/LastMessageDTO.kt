/*
 * The newest message of a thread as the thread list shows it: text, time, author, flag state and
 * visibility.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LastMessageDTO(
    @SerializedName("content") val content: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("is_flagged") val isFlagged: Boolean? = null,
    @SerializedName("created_by") val createdBy: ParticipantDTO? = null,
    @SerializedName("flag_details") val flagDetails: FlagDetailsDTO? = null,
    @SerializedName("visibility") val visibility: String? = null,
)

/*
 * Body of a participant update: pins or unpins the thread for that participant.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateParticipantDTO(
    @SerializedName("is_pinned") val isPinned: Boolean,
)

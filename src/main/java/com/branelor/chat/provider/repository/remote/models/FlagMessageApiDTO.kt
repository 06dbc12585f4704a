/*
 * The body that flags a message (is_flagged true) or takes the flag back.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FlagMessageApiDTO(
    @SerializedName("is_flagged") val isFlagged: Boolean,
)

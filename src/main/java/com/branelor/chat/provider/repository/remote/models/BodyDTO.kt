/*
 * Outer frame of a thread socket message; payload is itself a JSON string.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BodyDTO(
    @SerializedName("payload") val payload: String? = null,
)

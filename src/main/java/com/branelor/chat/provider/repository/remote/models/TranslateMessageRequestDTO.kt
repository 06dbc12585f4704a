/*
 * The body that asks for a message in another language (an ISO language code).
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TranslateMessageRequestDTO(
    @SerializedName("language") val language: String,
)

/*
 * Wraps ChatUserTokenDTO under a data key, so the token sits at data.token in JSON.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ChatUserTokenDataDTO(
    @SerializedName("data")
    val data: ChatUserTokenDTO? = null,
)

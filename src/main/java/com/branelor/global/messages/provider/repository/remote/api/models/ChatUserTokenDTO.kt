/*
 * Holds one token string that Gson reads from the token key, null if absent.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ChatUserTokenDTO(
    @SerializedName("token")
    val token: String? = null,
)

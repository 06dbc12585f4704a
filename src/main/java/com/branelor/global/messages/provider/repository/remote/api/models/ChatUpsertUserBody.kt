/*
 * Wraps a nullable list of ChatUpsertUserDTO entries under the JSON key users for Gson.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ChatUpsertUserBody constructor(
    @SerializedName("users")
    val users: List<ChatUpsertUserDTO?>? = null
)

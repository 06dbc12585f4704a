/*
 * Carries a chat user's fields to and from JSON through Gson, mapping clientIds to the client_ids
 * key; absent keys leave fields null.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ChatUpsertUserDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("client_ids")
    val clientIds: List<Int>? = null,
    @SerializedName("metadata")
    val metadata: MetadataDTO? = null,
)

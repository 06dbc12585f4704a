/*
 * Holds one associated ward as Gson reads it from user_id, full_name and avatar_url; each field
 * defaults to null.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class AssociatedWardDTO constructor(
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("avatar_url")
    val avatarUrl: String? = null
)

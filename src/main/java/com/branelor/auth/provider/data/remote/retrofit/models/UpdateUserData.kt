/*
 * Gson request body for updating a user that pairs an id with a required UpdateUserDataAttributes
 * payload.
 */
package com.branelor.auth.provider.data.remote.retrofit.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class UpdateUserData(
    @field:SerializedName("id") val userId: String? = "",
    @field:SerializedName("attributes") val attributes: UpdateUserDataAttributes,
) {
    /**
     * Declared outside the constructor, so every body sends type "users" and callers cannot set
     * another.
     */
    @field:SerializedName("type")
    val type: String = "users"
}

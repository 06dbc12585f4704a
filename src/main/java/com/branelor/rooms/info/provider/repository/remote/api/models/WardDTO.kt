/*
 * Gson model for a smaller record that maps only camelCase keys, so a snake_case key such as
 * first_name is ignored and its property stays null.
 */
package com.branelor.rooms.info.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin adds a no-argument constructor that Gson can use.
 */
@Keep
data class WardDTO(
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("avatarUrl")
    val avatarUrl: String? = null,
    @SerializedName("clientId")
    val clientId: String? = null,
)

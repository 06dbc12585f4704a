/*
 * Gson model of an announcement's author. Each name accepts a camelCase or snake_case key, and
 * userId also accepts userID. Unlike the other DTOs, every field is non-null with no default.
 */
package com.branelor.rooms.notification.center.provider.respository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

@Keep
data class AuthorDTO(
    @JsonField("userId", alternate = ["userID", "user_id"]) val userId: String,
    @JsonField("avatarUrl", alternate = ["avatar_url"]) val avatarUrl: String,
    @JsonField("firstName", alternate = ["first_name"]) val firstName: String,
    @JsonField("lastName", alternate = ["last_name"]) val lastName: String,
)

/*
 * Holds one ward record read from JSON by Gson, accepting camelCase and snake_case keys and, for
 * the two ID fields, an all-caps ID spelling as well.
 */
package com.branelor.rooms.notification.center.provider.respository.remote.api.models

import com.google.gson.annotations.SerializedName as JsonField
import androidx.annotation.Keep

/**
 * Only clientId is optional and defaults to null; the other four fields have no default.
 */
@Keep
data class WardDTO(
    @JsonField(value = "userId", alternate = ["userID","user_id"])
    val userId : String,
    @JsonField(value = "avatarUrl", alternate = ["avatar_url"])
    val avatarUrl : String,
    @JsonField(value = "firstName", alternate = ["first_name"])
    val firstName : String,
    @JsonField(value = "lastName", alternate = ["last_name"])
    val lastName : String,
    @JsonField(value = "clientId", alternate = ["clientID","client_id"])
    val clientId : String? = null
)

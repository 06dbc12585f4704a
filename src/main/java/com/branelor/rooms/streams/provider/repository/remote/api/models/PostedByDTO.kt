/*
 * Carries the name, staff ID and avatar of a stream item's poster.
 */
package com.branelor.rooms.streams.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName as JsonField
import androidx.annotation.Keep

/**
 * Every field is nullable, so a missing key just stays null.
 */
@Keep
data class PostedByDTO(
    @JsonField("firstName") val firstName: String? = null,
    @JsonField("lastName") val lastName: String? = null,
    @JsonField("staffId") val staffId: String? = null,
    @JsonField("avatarUrl",alternate = ["avatar_url"]) val avatarUrl: String? = null,
)

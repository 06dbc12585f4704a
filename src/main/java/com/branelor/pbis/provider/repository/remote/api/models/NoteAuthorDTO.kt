/*
 * The teacher who wrote a behavior note.
 */
package com.branelor.pbis.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept through code shrinking so Gson can still fill it by reflection; every field defaults to
 * null, so an absent key stays null.
 */
@Keep
data class NoteAuthorDTO(
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("avatarUrl") val avatarUrl: String? = null
)

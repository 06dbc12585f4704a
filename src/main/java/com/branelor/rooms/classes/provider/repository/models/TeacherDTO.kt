package com.branelor.rooms.classes.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A teacher of a class as the platform sends it. classCount comes as text; every field may be
 * null.
 */
@Keep
data class TeacherDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("avatarUrl") val avatarUrl: String? = null,
    @SerializedName("classCount") val classCount: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("entityType") val entityType: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
)

/*
 * Maps one teacher record from JSON with camelCase keys, unlike the snake_case of the other
 * models. Every field is a nullable string defaulting to null, so a missing key never fails the
 * parse.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * classCount and the date-like fields stay strings, so any number or time parsing is left to
 * callers.
 */
@Keep
data class TeacherDTO(
    @SerializedName("archivedAt")
    val archivedAt: String? = null,
    @SerializedName("avatarUrl")
    val avatarUrl: String? = null,
    @SerializedName("classCount")
    val classCount: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("entityType")
    val entityType: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null
)

package com.branelor.global.messages.provider.repository.remote.api.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * Keys here are camelCase, unlike the snake_case keys of the other models; classCount is a String,
 * and every field may be null.
 */
@Keep
data class TeacherDTO(
    @b_2("archivedAt")
    val archivedAt: String? = null,
    @b_2("avatarUrl")
    val avatarUrl: String? = null,
    @b_2("classCount")
    val classCount: String? = null,
    @b_2("createdAt")
    val createdAt: String? = null,
    @b_2("email")
    val email: String? = null,
    @b_2("entityType")
    val entityType: String? = null,
    @b_2("firstName")
    val firstName: String? = null,
    @b_2("id")
    val id: String? = null,
    @b_2("lastName")
    val lastName: String? = null,
    @b_2("updatedAt")
    val updatedAt: String? = null
)

package com.branelor.assignments.provider.repository.models

import Ql.b_2
import androidx.annotation.Keep

@Keep
data class TeacherDTO(
    @b_2("id")
    val id: String? = null,
    @b_2("firstName")
    val firstName: String? = null,
    @b_2("lastName")
    val lastName: String? = null,
    @b_2("avatarUrl")
    val avatarUrl: String? = null,
    @b_2("userId")
    val userId: String? = null
)

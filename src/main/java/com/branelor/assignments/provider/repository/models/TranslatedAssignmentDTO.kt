package com.branelor.assignments.provider.repository.models

import Ql.b_2
import androidx.annotation.Keep

@Keep
data class TranslatedAssignmentDTO(
    @b_2("instructions")
    val instructions: String? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("name")
    val name: String? = null
)

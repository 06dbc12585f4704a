package com.branelor.global.messages.provider.repository.remote.api.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * Property classes maps key courses; page tokens here are Int, all nullable.
 */
@Keep
data class ClassesDTO(
    @b_2("courses")
    val classes: List<ClassDTO>? = null,
    @b_2("previous_page_token")
    val previousPageToken: Int? = null,
    @b_2("next_page_token")
    val nextPageToken: Int? = null,
    @b_2("total_pages")
    val totalPages: Int? = null,
    @b_2("total_items")
    val totalItems: Int? = null,
)

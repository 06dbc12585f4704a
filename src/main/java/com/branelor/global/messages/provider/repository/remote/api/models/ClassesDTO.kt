/*
 * Holds one page of classes, read from the courses key, with integer page tokens and totals for
 * paging; missing keys leave fields null.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ClassesDTO(
    @SerializedName("courses")
    val classes: List<ClassDTO>? = null,
    @SerializedName("previous_page_token")
    val previousPageToken: Int? = null,
    @SerializedName("next_page_token")
    val nextPageToken: Int? = null,
    @SerializedName("total_pages")
    val totalPages: Int? = null,
    @SerializedName("total_items")
    val totalItems: Int? = null,
)

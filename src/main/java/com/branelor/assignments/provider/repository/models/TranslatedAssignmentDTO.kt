/*
 * Gson model of translated assignment instructions, title and name; each field stays null when its
 * JSON key is missing.
 */
package com.branelor.assignments.provider.repository.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class TranslatedAssignmentDTO(
    @SerializedName("instructions")
    val instructions: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("name")
    val name: String? = null
)

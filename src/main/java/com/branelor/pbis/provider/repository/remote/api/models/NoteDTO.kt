/*
 * One behavior note about a student in a class, with its translation when there is one.
 */
package com.branelor.pbis.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NoteDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("classId") val classId: String? = null,
    @SerializedName("className") val className: String? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("author") val author: NoteAuthorDTO? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("translatedNote") val translatedNote: String? = null,
    @SerializedName("isTranslated") val isTranslated: Boolean? = null
)

/*
 * One page of a student's behavior notes in a class, with page counts and tokens.
 */
package com.branelor.pbis.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotesResponseDTO(
    @SerializedName("notes") val notes: List<NoteDTO>? = null,
    @SerializedName("totalItems") val totalItems: String? = null,
    @SerializedName("totalPages") val totalPages: String? = null,
    @SerializedName("nextPageToken") val nextPageToken: String? = null,
    @SerializedName("previousPageToken") val previousPageToken: String? = null
)

package com.branelor.materials.documents.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * The files that match a section search; a missing "results" key leaves null.
 */
@Keep
data class FileSearchResponse(
    @SerializedName("results") val results: List<FileResponse>? = null,
)

package com.branelor.materials.documents.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * One step of the path from the materials root to a directory.
 */
@Keep
data class DirectoryPathDTO(
    @SerializedName("name") val name: String? = null,
    @SerializedName("path") val path: String? = null,
)

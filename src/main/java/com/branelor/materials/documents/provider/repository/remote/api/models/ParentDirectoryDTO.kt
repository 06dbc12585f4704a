package com.branelor.materials.documents.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * A directory with its path from the root and its subdirectories and files.
 */
@Keep
data class ParentDirectoryDTO(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("filename") val filename: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("path") val path: List<DirectoryPathDTO?>? = null,
    @SerializedName("directories") val directories: List<DocumentDTO>? = null,
    @SerializedName("files") val files: List<DocumentDTO>? = null,
)

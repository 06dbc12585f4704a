package com.branelor.materials.documents.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * A file or directory of the class materials ("mime_group" "dir" marks a directory). Size is
 * already formatted text.
 */
@Keep
data class DocumentDTO(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("filename") val filename: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("download_url") val downloadUrl: String? = null,
    @SerializedName("is_file_public") val isFilePublic: Boolean? = null,
    @SerializedName("mime_type") val mimeType: String? = null,
    @SerializedName("mime_group") val mimeGroup: String? = null,
    @SerializedName("owner") val owner: DocumentOwnerDTO? = null,
    @SerializedName("group_names") val groupNames: List<String>? = null,
    @SerializedName("size") val size: String? = null,
    @SerializedName("children_count") val childrenCount: Int? = null,
)

package com.branelor.materials.documents.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * One hit of a directory search: a file, or a directory when "mime_group" is "dir".
 */
@Keep
data class InodeDTO(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("filename") val filename: String? = null,
    @SerializedName("download_url") val downloadUrl: String? = null,
    @SerializedName("is_file_public") val isFilePublic: Boolean? = null,
    @SerializedName("mime_group") val mimeGroup: String? = null,
    @SerializedName("metadata") val metadata: InodeMetadataDTO? = null,
    @SerializedName("owner") val owner: DocumentOwnerDTO? = null,
    @SerializedName("groups") val groups: List<String>? = null,
    @SerializedName("children_count") val childrenCount: Int? = null,
)

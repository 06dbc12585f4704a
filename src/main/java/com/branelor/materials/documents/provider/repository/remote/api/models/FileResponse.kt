package com.branelor.materials.documents.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * One file of a section folder or of a search result. Every key may be absent.
 */
@Keep
data class FileResponse(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("file_name") val fileName: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("file_extension") val fileExtension: String? = null,
    @SerializedName("file_size") val fileSize: String? = null,
    @SerializedName("is_file_public") val isFilePublic: Boolean? = null,
)

package com.branelor.materials.documents.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * A section folder with its subfolders and files; a listed subfolder carries only its id, name
 * and item count.
 */
@Keep
data class FolderResponse(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("folder_name") val folderName: String? = null,
    @SerializedName("items_count") val itemsCount: Int? = null,
    @SerializedName("folders") val folders: List<FolderResponse>? = null,
    @SerializedName("assets") val assets: List<FileResponse>? = null,
)

/*
 * Gson target for a root folder listing, which keeps its files and subfolders in two separate
 * lists.
 */
package com.branelor.materials.documents.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class RootFolderResponse(
    @SerializedName("assets") val assets: List<FileResponse>? = null,
    @SerializedName("folders") val folders: List<FolderResponse>? = null,
)

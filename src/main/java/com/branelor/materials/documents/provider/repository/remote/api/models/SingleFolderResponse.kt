/*
 * Wraps one folder from a reply; the folder stays null when the key is absent.
 */
package com.branelor.materials.documents.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class SingleFolderResponse(
    @SerializedName("folder") val folder: FolderResponse? = null,
)

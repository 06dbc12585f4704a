/*
 * Holds the inodes from a directory search reply; a missing key leaves the list null.
 */
package com.branelor.materials.documents.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class SearchDirectoryDTO(
    @SerializedName("inodes") val inodes: List<InodeDTO>? = null,
)

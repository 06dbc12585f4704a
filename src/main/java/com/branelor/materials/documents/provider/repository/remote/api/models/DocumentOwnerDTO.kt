package com.branelor.materials.documents.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * The owner of a document or an inode; every field may be absent.
 */
@Keep
data class DocumentOwnerDTO(
    @SerializedName("arn") val arn: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("name") val name: String? = null,
)

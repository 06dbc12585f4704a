/*
 * The attachment record the server created: its id, the presigned URL to upload the file to, the
 * public URL it will be read from, and its file details. Every text field may be missing.
 */
package com.branelor.attachments.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateAttachmentResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("presignedUrl") val presignedUrl: String? = null,
    @SerializedName("publicUrl") val publicUrl: String? = null,
    @SerializedName("fileName") val fileName: String? = null,
    @SerializedName("mimeType") val mimeType: String? = null,
    @SerializedName("isFlagged") val isFlagged: Boolean = false
)

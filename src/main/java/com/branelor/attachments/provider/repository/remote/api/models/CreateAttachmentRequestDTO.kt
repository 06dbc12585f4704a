/*
 * Asks the server to create an attachment record (file name, MIME type and alt text) before the
 * file itself is uploaded to the presigned URL it returns.
 */
package com.branelor.attachments.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateAttachmentRequestDTO(
    @SerializedName("fileName") val fileName: String,
    @SerializedName("mimeType") val mimeType: String,
    @SerializedName("altText") val altText: String? = null
)

/*
 * A file attached to a class chat message; hls_url is the streaming address of a video.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MessageAttachmentDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("file_name") val fileName: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("hls_url") val hlsUrl: String? = null,
    @SerializedName("mime_type") val mimeType: String? = null,
    @SerializedName("is_flagged") val isFlagged: Boolean? = null,
    @SerializedName("thumbnail") val thumbnail: String? = null,
)

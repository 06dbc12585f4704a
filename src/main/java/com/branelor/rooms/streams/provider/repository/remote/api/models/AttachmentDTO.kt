/*
 * Describes one file attached to a stream item, deserialized by Gson from JSON.
 */
package com.branelor.rooms.streams.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName as JsonField
import androidx.annotation.Keep

/**
 * isFlagged and thumbnails have no defaults, unlike the other fields, and single thumbnail entries
 * in the list may be null.
 */
@Keep
data class AttachmentDTO(
    @JsonField("id") val id: String? = null,
    @JsonField("fileName") val fileName: String? = null,
    @JsonField("url") val url: String? = null,
    @JsonField("mimeType",alternate = ["mime_type"]) val mimeType: String? = null,
    @JsonField("altText") val altText: String? = null,
    @JsonField("isFlagged",alternate = ["is_flagged"]) val isFlagged: Boolean,
    @JsonField("thumbnails") val thumbnails: List<Thumbnail?>,
)

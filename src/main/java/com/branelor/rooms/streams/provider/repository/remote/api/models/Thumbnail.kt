package com.branelor.rooms.streams.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName as JsonField
import androidx.annotation.Keep

/**
 * One rendition of an attachment preview, such as "small" or "medium".
 */
@Keep
data class Thumbnail(
    @JsonField("name") val name: String? = null,
    @JsonField("url") val url: String? = null,
)

package com.branelor.media.combined.feed.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An image of a live feed post as the platform sends it; every field may be missing.
 */
@Keep
data class LiveFeedImageResponseDTO(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("alt_text") val altText: String? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("width") val width: Int? = null,
)

/*
 * Gson maps one image object of the feed JSON here; each field defaults to null, so a missing key
 * leaves it null.
 */
package com.branelor.media.livefeed.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class LiveFeedImageResponse(

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("alt_text")
    val altText: String? = null,

    @SerializedName("height")
    val height: Int? = null,

    @SerializedName("width")
    val width: Int? = null,

    )

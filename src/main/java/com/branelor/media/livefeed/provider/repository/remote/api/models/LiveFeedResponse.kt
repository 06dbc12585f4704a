/*
 * Holds one feed entry that Gson reads from snake_case JSON keys; its images nest as
 * LiveFeedImageResponse items, and @Keep stops code shrinking from removing or renaming the class
 * and its fields.
 */
package com.branelor.media.livefeed.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class LiveFeedResponse(

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("author")
    val author: String? = null,

    @SerializedName("time_ago")
    val timeAgo: String? = null,

    @SerializedName("avatar")
    val avatar: String? = null,

    @SerializedName("live_feed_images")
    val liveFeedImages: List<LiveFeedImageResponse>? = null,

    )

/*
 * Wraps a page of feeds: the "live_feeds" array becomes liveFeed and "meta" becomes meta, both
 * null when absent.
 */
package com.branelor.media.livefeed.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.branelor.api.models.MetaResponse

@Keep
data class LiveFeedListResponse(

    @SerializedName("live_feeds")
    val liveFeed: List<LiveFeedResponse>? = null,

    @SerializedName("meta")
    val meta: MetaResponse? = null,
)

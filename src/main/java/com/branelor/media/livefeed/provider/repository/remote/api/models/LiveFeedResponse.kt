package com.branelor.media.livefeed.provider.repository.remote.api.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * Nullable defaults let partial items parse; images may be null rather than empty.
 */
@Keep
data class LiveFeedResponse(

    @b_2("id")
    val id: Long? = null,

    @b_2("status")
    val status: String? = null,

    @b_2("author")
    val author: String? = null,

    @b_2("time_ago")
    val timeAgo: String? = null,

    @b_2("avatar")
    val avatar: String? = null,

    @b_2("live_feed_images")
    val liveFeedImages: List<LiveFeedImageResponse>? = null,

    )

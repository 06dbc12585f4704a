package com.branelor.media.livefeed.provider.repository.remote.api.models

import Ql.b_2
import androidx.annotation.Keep
import com.branelor.api.models.MetaResponse

/**
 * Both default to null; callers must handle an absent feed list or meta.
 */
@Keep
data class LiveFeedListResponse(

    @b_2("live_feeds")
    val liveFeed: List<LiveFeedResponse>? = null,

    @b_2("meta")
    val meta: MetaResponse? = null,
)

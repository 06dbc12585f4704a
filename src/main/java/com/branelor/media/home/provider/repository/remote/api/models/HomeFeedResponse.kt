package com.branelor.media.home.provider.repository.remote.api.models

import Ql.b_2

import androidx.annotation.Keep

/**
 * Absent keys leave each list null rather than empty; callers handle both.
 */
@Keep
data class HomeFeedResponse(
    @b_2("events") val events: List<EventResponse>? = null,
    @b_2("combined_feed") val combinedFeed: List<CombinedFeedResponse>? = null,
    @b_2("menus") val menus: List<MenuResponse>? = null,
)

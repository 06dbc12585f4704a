/*
 * Gson maps the home feed body onto this class: optional lists of events, combined feed entries
 * and menus, each null when its key is absent.
 */
package com.branelor.media.home.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class HomeFeedResponse(
    @SerializedName("events") val events: List<EventResponse>? = null,
    @SerializedName("combined_feed") val combinedFeed: List<CombinedFeedResponse>? = null,
    @SerializedName("menus") val menus: List<MenuResponse>? = null,
)

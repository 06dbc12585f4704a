/*
 * One page of a news section: the articles, in the feed item shape, and the paging meta. Both
 * default to null, so callers must handle an absent list or meta.
 */
package com.branelor.media.news.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.branelor.api.models.MetaResponse
import com.branelor.media.home.provider.repository.remote.api.models.CombinedFeedResponse
import com.google.gson.annotations.SerializedName

@Keep
data class NewsArticlesResponse(
    @SerializedName("articles") val articles: List<CombinedFeedResponse>? = null,
    @SerializedName("meta") val meta: MetaResponse? = null,
)

/*
 * Paging meta shared by the list replies (athletics, events, live feed, news, staff): the page
 * count, and the links whose "last" URL carries the last page number as its page_no parameter.
 */
package com.branelor.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetaResponse(
    @SerializedName("total_pages") val totalPages: Int? = null,
    @SerializedName("links") val links: MetaLinksResponse? = null,
)

/*
 * One info page: id, tab name and the URL of its content. A missing key yields null.
 */
package com.branelor.media.pages.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PageResponse(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null,
)

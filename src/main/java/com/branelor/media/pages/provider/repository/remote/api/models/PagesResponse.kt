/*
 * A section's info pages. The list defaults to null, so callers must handle an absent list.
 */
package com.branelor.media.pages.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PagesResponse(
    @SerializedName("pages") val pages: List<PageResponse>? = null,
)

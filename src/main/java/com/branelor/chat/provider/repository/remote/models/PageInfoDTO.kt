/*
 * Totals of a paged list.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Either total stays null when the response leaves its key out, so callers must handle a missing
 * count.
 */
@Keep
data class PageInfoDTO(
    @SerializedName("total_items") val totalItems: Long? = null,
    @SerializedName("total_pages") val totalPages: Long? = null,
)

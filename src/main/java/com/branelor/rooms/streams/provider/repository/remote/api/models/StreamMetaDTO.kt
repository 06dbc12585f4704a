package com.branelor.rooms.streams.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName as JsonField
import androidx.annotation.Keep

/**
 * Paging counts of a stream list; missing keys stay null.
 */
@Keep
data class StreamMetaDTO(
    @JsonField("totalPages", alternate = ["total_pages"]) val totalPages: Long? = null,
    @JsonField("totalItems", alternate = ["total_items"]) val totalItems: Long? = null,
)

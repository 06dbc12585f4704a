package com.branelor.rooms.streams.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName as JsonField
import androidx.annotation.Keep

/**
 * Body of the seen-receipts request: the ids of the stream items the user has seen.
 */
@Keep
data class StreamIdsRequestBody(
    @JsonField("streamIds") val streamIds: List<String>,
)

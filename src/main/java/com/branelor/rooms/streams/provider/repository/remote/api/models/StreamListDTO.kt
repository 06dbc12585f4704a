package com.branelor.rooms.streams.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName as JsonField
import androidx.annotation.Keep

/**
 * One page of stream items with the tokens of the pages around it. Every field may be absent.
 */
@Keep
data class StreamListDTO(
    @JsonField("streams", alternate = ["streamList"]) val streamList: List<StreamDTO>? = null,
    @JsonField("nextPageToken", alternate = ["next_page_token"]) val nextPageToken: String? = null,
    @JsonField("previousPageToken", alternate = ["previous_page_token"]) val previousPageToken: String? = null,
    @JsonField("meta") val meta: StreamMetaDTO? = null,
)

package com.branelor.rooms.forms.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * One page of GET /v1/forms/guardian; an empty nextPageToken ends paging.
 */
@Keep
data class FormsListDTO(
    @SerializedName("data") val data: List<FormDTO>? = null,
    @SerializedName("nextPageToken") val nextPageToken: String? = null,
    @SerializedName("previousPageToken") val previousPageToken: String? = null
)

package com.branelor.rooms.forms.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * A class form, or one element of it; responseStatus is "pending" or "completed".
 */
@Keep
data class FormDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("responseStatus") val responseStatus: String? = null,
    @SerializedName("attributes") val attributes: FormAttributesDTO? = null,
    @SerializedName("seenAt") val seenAt: String? = null
)

package com.branelor.rooms.forms.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * GET /v1/forms/{formId}/elements: the form's elements in position order.
 */
@Keep
data class FormElementDTO(
    @SerializedName("data") val data: List<FormDTO>? = null
)

package com.branelor.rooms.forms.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * A class form, or one element of it; responseStatus is "pending" or "completed". An element also
 * says whether it must be answered (required), whether its choices show as a dropdown, and the
 * choices of a single or multiple choice question.
 */
@Keep
data class FormDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("responseStatus") val responseStatus: String? = null,
    @SerializedName("attributes") val attributes: FormAttributesDTO? = null,
    @SerializedName("seenAt") val seenAt: String? = null,
    @SerializedName("required") val required: Boolean? = null,
    @SerializedName("dropdown") val dropdown: Boolean? = null,
    @SerializedName("choices") val choices: List<ChoiceDTO>? = null
)

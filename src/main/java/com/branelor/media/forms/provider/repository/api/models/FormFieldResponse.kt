package com.branelor.media.forms.provider.repository.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One field of a form: its answer key (name), kind, label, description and choice items. */
@Keep
data class FormFieldResponse(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("field_type") val fieldType: FormFieldTypes? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("items") val items: List<FormItemResponse>? = null,
)

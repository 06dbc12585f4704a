package com.branelor.media.forms.provider.repository.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One choice of a dropdown or checkbox field. */
@Keep
data class FormItemResponse(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
)

package com.branelor.media.forms.provider.repository.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A forms section's form as the server sends it: its name, the URL its answers are posted to, its
 * version, the intro shown above the fields, the text colour and the fields. Any value may be
 * missing.
 */
@Keep
data class FormResponse(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("version") val version: String? = null,
    @SerializedName("intro_title") val introTitle: String? = null,
    @SerializedName("intro_description") val introDescription: String? = null,
    @SerializedName("font_color") val fontColor: String? = null,
    @SerializedName("fields") val fields: List<FormFieldResponse>? = null,
)

package com.branelor.media.formsv2.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Branding of a form: name, logo and colours.
 */
@Keep
data class BrandResponseDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("logo_with_name") val logoWithName: Boolean? = null,
    @SerializedName("link_color") val linkColor: String? = null,
    @SerializedName("primary_color") val primaryColor: String? = null,
    @SerializedName("logo") val logo: String? = null
)

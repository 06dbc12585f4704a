package com.branelor.rooms.forms.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Attributes of a class form; for a form element, title, position and elementType are set instead.
 */
@Keep
data class FormAttributesDTO(
    @SerializedName("name") val name: String? = null,
    @SerializedName("closeDate") val closeDate: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("mimeGroup") val mimeGroup: String? = null,
    @SerializedName("mimeType") val mimeType: String? = null,
    @SerializedName("owner") val owner: OwnerDTO? = null,
    @SerializedName("publishDate") val publishDate: String? = null,
    @SerializedName("settings") val settings: SettingsDTO? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("position") val position: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("elementType") val elementType: String? = null
)

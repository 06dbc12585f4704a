package com.branelor.rooms.classinfo.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * The class page's text: its name, the free content the teachers wrote and, when the user reads
 * another language, the translated content. Missing keys stay null.
 */
@Keep
data class ClassInfoContentDTO(
    @SerializedName("className", alternate = ["class_name"]) val className: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("translated") val translated: String? = null,
)

package com.branelor.rooms.notification.center.provider.respository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Translated text of an announcement or stream item; a part that was not translated stays null.
 */
@Keep
data class TranslatedContentDTO(
    @JsonField("body")
    val body: String? = null,
    @JsonField("title")
    val title: String? = null,
    @JsonField("instructions")
    val instructions: String? = null
)

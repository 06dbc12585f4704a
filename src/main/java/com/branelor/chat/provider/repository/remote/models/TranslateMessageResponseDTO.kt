/*
 * A message translated: the text and the language it is in.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TranslateMessageResponseDTO(
    @SerializedName("translated_content") val translatedContent: String? = null,
    @SerializedName("translated_language") val translatedLanguage: String? = null,
)

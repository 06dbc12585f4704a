/*
 * Wraps the single auto_translate flag, which reads as false when the key is absent.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class AutoTranslateDTO constructor(
    @SerializedName("auto_translate")
    val autoTranslate: Boolean
)

/*
 * The body that turns automatic translation of a thread's messages on or off for one participant.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TranslateMessagesSettingDTO(
    @SerializedName("translate_messages") val translateMessages: Boolean,
)

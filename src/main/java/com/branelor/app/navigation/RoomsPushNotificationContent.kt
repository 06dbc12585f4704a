/*
 * Gson model for a chat push payload that maps its snake_case keys to properties; a missing key
 * leaves its property null.
 */
package com.branelor.app.navigation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RoomsPushNotificationContent(
    @SerializedName("class_id") val classId: String? = null,
    @SerializedName("stream_id") val streamId: String? = null,
    @SerializedName("wards_ids") val wardsIds: List<String>? = null,
    @SerializedName("channel_id") val channelId: String? = null,
    @SerializedName("message_id") val messageId: String? = null,
    @SerializedName("parent_message_id") val parentMessageId: String? = null
)

package com.branelor.rooms.notification.center.provider.respository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

/**
 * The message threads are read from the "activities" key, like the announcements list. A null
 * field means that key was absent.
 */
@Keep
data class MessagesDTO(
    @JsonField("activities", alternate = ["messages"])
    val messages: List<MessageDTO>? = null,
    @JsonField("next_page_token", alternate = ["nextPageToken"])
    val nextPageToken: String? = null,
    @JsonField("previous_page_token", alternate = ["previousPageToken"])
    val previousPageToken: String? = null,
    @JsonField("page_info", alternate = ["pageInfo"])
    val pageInfo: PageInfoDTO? = null
)

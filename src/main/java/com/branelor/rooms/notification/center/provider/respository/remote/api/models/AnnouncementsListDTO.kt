/*
 * Gson model of one page of announcements, read from the activities key. The next-page token and
 * page info accept snake_case or camelCase keys.
 */
package com.branelor.rooms.notification.center.provider.respository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

@Keep
data class AnnouncementsListDTO(
    @JsonField("activities")
    val announcements: List<AnnouncementDTO>? = null,
    @JsonField("next_page_token", alternate = ["nextPageToken"])
    val nextPageToken: String? = null,
    @JsonField("page_info", alternate = ["pageInfo"])
    val pageInfo: PageInfoDTO? = null
)

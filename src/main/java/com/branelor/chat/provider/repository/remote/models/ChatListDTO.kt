/*
 * One page of a class's chat threads with the tokens of the pages around it.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatListDTO(
    @SerializedName("chat_threads") val chatThreads: List<ChatThreadDTO>? = null,
    @SerializedName("next_page_token") val nextPageToken: String? = null,
    @SerializedName("previous_page_token") val previousPageToken: String? = null,
    @SerializedName("page_info") val pageInfo: PageInfoDTO? = null,
)

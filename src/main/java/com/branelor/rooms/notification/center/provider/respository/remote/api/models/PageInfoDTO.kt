package com.branelor.rooms.notification.center.provider.respository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Page counts of an activity list; a missing key stays null.
 */
@Keep
data class PageInfoDTO(
    @JsonField("total_items", alternate = ["totalItems"])
    val totalItems: Int? = null,
    @JsonField("total_pages", alternate = ["totalPages"])
    val totalPages: Int? = null
)

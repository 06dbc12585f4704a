/*
 * Gson model for one event. Every parameter has a default, so a JSON object without all_day keeps
 * allDay as false, while an explicit null in the JSON still sets it to null.
 */
package com.branelor.media.home.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ApiField

@Keep
data class EventResponse(
    @ApiField("id") val id: Long? = null,
    @ApiField("title") val title: String? = null,
    @ApiField("venue") val venue: String? = null,
    @ApiField("all_day") val allDay: Boolean? = false,
    @ApiField("start_at") val startAt: String? = null,
    @ApiField("end_at") val endAt: String? = null,
    @ApiField("custom_section_id") val customSectionId: Long? = null
)

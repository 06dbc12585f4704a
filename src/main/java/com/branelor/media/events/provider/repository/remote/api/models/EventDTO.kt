/*
 * Maps one event from the remote API through Gson; each field is nullable with a null default, so
 * absent keys stay null and times and coordinates remain unparsed strings.
 */
package com.branelor.media.events.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as FieldName

@Keep
data class EventDTO(
    @FieldName("id") val id: Long? = null,
    @FieldName("title") val title: String? = null,
    @FieldName("venue") val venue: String? = null,
    @FieldName("description") val description: String? = null,
    @FieldName("all_day") val allDay: Boolean? = null,
    @FieldName("start_at") val startAt: String? = null,
    @FieldName("end_at") val endAt: String? = null,
    @FieldName("latitude") val latitude: String? = null,
    @FieldName("longitude") val longitude: String? = null
)

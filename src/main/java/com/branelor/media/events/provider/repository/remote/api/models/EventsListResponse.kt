/*
 * Holds the list of events and a meta block from an API response; both stay null when their keys
 * are absent.
 */
package com.branelor.media.events.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.branelor.api.models.MetaResponse
import com.google.gson.annotations.SerializedName as FieldName

@Keep
data class EventsListResponse(
    @FieldName("events") val events: List<EventDTO>? = null,
    @FieldName("meta") val meta: MetaResponse? = null
)

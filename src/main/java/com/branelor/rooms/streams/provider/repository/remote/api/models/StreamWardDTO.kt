package com.branelor.rooms.streams.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName as JsonField
import androidx.annotation.Keep

/**
 * The student a stream item was fetched for; only the first name is shown.
 */
@Keep
data class StreamWardDTO(
    @JsonField("firstName", alternate = ["first_name"]) val firstName: String? = null,
    @JsonField("lastName", alternate = ["last_name"]) val lastName: String? = null,
)

/*
 * Gson model of a time zone: a name, an integer UTC offset and a Boolean canonical_name flag, all
 * nullable.
 */
package com.branelor.auth.provider.data.remote.retrofit.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class TimeZoneDTO(
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("utc_offset") val utcOffset: Int? = null,
    @field:SerializedName("canonical_name") val canonicalName: Boolean? = null,
)

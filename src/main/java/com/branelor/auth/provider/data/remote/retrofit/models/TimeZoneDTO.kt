package com.branelor.auth.provider.data.remote.retrofit.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * Every field defaults to null; callers must null-check each one before use.
 */
@Keep
data class TimeZoneDTO(
    @field:b_2("name") val name: String? = null,
    @field:b_2("utc_offset") val utcOffset: Int? = null,
    @field:b_2("canonical_name") val canonicalName: Boolean? = null,
)

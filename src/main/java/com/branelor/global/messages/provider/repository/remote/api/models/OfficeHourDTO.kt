package com.branelor.global.messages.provider.repository.remote.api.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * Every field is nullable with a null default; day and times stay raw, unparsed values.
 */
@Keep
data class OfficeHourDTO(
    @b_2("day_of_week")
    val dayOfWeek: Int? = null,
    @b_2("start_time")
    val startTime: String? = null,
    @b_2("end_time")
    val endTime: String? = null
)

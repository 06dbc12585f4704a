/*
 * One office-hours entry: a day number with string start and end times.
 */
package com.branelor.global.messages.provider.domain.models

import androidx.annotation.Keep

@Keep
data class OfficeHour(
    val dayOfWeek: Int = 0,
    val startTime: String = "",
    val endTime: String = ""
) {
}

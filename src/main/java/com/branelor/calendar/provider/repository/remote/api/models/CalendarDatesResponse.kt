/*
 * The days of a year that hold calendar entries for the requested filter, as "yyyy-MM-dd"
 * strings. Null when the reply leaves the list out.
 */
package com.branelor.calendar.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CalendarDatesResponse(
    @SerializedName("dates") val dates: List<String>? = null,
)

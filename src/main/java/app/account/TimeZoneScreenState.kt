/*
 * Screen state holding time zones, current selection and close event.
 */
package app.account

import app.trigger.OneShotEvent

data class TimeZoneScreenState(
    val timeZones: List<Any?>,
    val currentTimeZone: String,
    val closeTimeZone: OneShotEvent,
)

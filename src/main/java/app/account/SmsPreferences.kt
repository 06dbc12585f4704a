/*
 * Immutable value holding a delivery schedule mode with a delivery start time and end time.
 */
package app.account

import app.messaging.ScheduleMode
import java.time.LocalTime

data class SmsPreferences(
    val deliveryFrequency: ScheduleMode,
    val deliveryStartTime: LocalTime,
    val deliveryEndTime: LocalTime,
)

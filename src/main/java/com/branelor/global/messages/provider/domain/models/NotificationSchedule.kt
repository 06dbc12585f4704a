/*
 * Holds one user's notification schedule: away messages, pause window, time zone, reachability
 * status and weekly office hours. Every field has a default.
 */
package com.branelor.global.messages.provider.domain.models

import androidx.annotation.Keep

@Keep
data class NotificationSchedule(
    val id: String = "",
    val userId: String = "",
    val pauseAwayMessage: String = "",
    val afterHoursAwayMessage: String = "",
    val pausedAt: String = "",
    val pausedUntil: String = "",
    val timeZone: String = "",
    val reachabilityStatus: String = "",
    val officeHours: List<OfficeHour> = listOf()
) {
}

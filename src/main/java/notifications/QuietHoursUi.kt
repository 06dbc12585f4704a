/*
 * Quiet hours as the settings screen shows them: the days they apply on and the times they start and end.
 */
package notifications

import java.time.LocalTime

data class QuietHoursUi(
    val days: List<String>,
    val start: LocalTime,
    val end: LocalTime,
)

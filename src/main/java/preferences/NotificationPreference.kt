/*
 * A saved notification preference: which one, whether it is on, and its quiet hours (null: none).
 */
package preferences

import notifications.QuietHoursUi

data class NotificationPreference(
    val key: String,
    val enabled: Boolean,
    val quietHours: QuietHoursUi?,
)

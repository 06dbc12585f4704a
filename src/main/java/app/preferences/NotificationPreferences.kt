/*
 * A user's notification preferences by section (channel) and delivery method, read from the Rooms
 * user's notification_preferences: each entry names its method ("email", "sms"), whether it is on,
 * and for SMS the delivery frequency and window. The platform keeps them for messages.
 */
package app.preferences

import app.chat3.RoomsUser
import app.messaging.ScheduleMode
import java.time.LocalTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import model.NotificationPreference
import result.Result
import result.Success

/** The sections preferences are kept for; the platform stores them for MESSAGES only. */
enum class NotificationChannel2 { MESSAGES, ANNOUNCEMENTS }

enum class DeliveryMethod(val value: String) {
    EMAIL("email"),
    SMS("sms"),
}

/** When SMS notifications are sent: right away or once a day, inside [startTime]..[endTime]. */
data class DeliverySchedule(val type: ScheduleMode, val startTime: LocalTime, val endTime: LocalTime)

data class DeliveryPreference(val enabled: Boolean, val schedule: DeliverySchedule?)

data class NotificationPreferences(val byChannel: Map<NotificationChannel2, Map<DeliveryMethod, DeliveryPreference>>) {
    companion object {
        fun of(user: RoomsUser): NotificationPreferences {
            val entries = user.notificationPreferences.filterIsInstance<NotificationPreference>()
            val byMethod = DeliveryMethod.entries.mapNotNull { method ->
                val entry = entries.firstOrNull { it.channel == method.value } ?: return@mapNotNull null
                method to DeliveryPreference(entry.enabled, entry.schedule())
            }.toMap()
            return NotificationPreferences(mapOf(NotificationChannel2.MESSAGES to byMethod))
        }

        /** A schedule only when both ends of the window parse ("HH:mm"). */
        private fun NotificationPreference.schedule(): DeliverySchedule? {
            val start = deliveryStartTime?.let { runCatching { LocalTime.parse(it) }.getOrNull() } ?: return null
            val end = deliveryEndTime?.let { runCatching { LocalTime.parse(it) }.getOrNull() } ?: return null
            return DeliverySchedule(ScheduleMode.from(deliveryFrequency), start, end)
        }
    }
}

/** The preferences of each Rooms user the flow brings; failed reads are skipped. */
fun Flow<Result<RoomsUser>>.notificationPreferences(): Flow<NotificationPreferences> =
    mapNotNull { (it as? Success)?.data?.let(NotificationPreferences::of) }

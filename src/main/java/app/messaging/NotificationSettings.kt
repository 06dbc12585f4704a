// The notification settings by section and delivery method in the form the older Java collector reads them
// (app.account.NotificationPreferencesCollector: fields `channels` and `enabled`), from the stored preferences.
package app.messaging

import app.preferences.DeliveryMethod
import app.preferences.NotificationChannel2
import app.preferences.NotificationPreferences

class NotificationSettings(@JvmField val channels: Map<NotificationChannel2, Map<DeliveryMethod, ChannelPreference>>) {
    companion object {
        fun of(preferences: NotificationPreferences) = NotificationSettings(
            preferences.byChannel.mapValues { (_, byMethod) -> byMethod.mapValues { ChannelPreference(it.value.enabled) } },
        )
    }
}

/** Whether one delivery method of a section is on. */
class ChannelPreference(@JvmField val enabled: Boolean)

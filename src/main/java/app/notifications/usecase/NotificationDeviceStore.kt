/*
 * The id this device got from the platform's notification service, kept in the app's shared
 * preferences; null until the device is registered.
 */
package app.notifications.usecase

import android.content.Context

class NotificationDeviceStore(context: Context) {
    private val preferences = context.getSharedPreferences("notification_device", Context.MODE_PRIVATE)

    var deviceId: Long?
        get() = if (preferences.contains(KEY)) preferences.getLong(KEY, 0L) else null
        set(value) {
            preferences.edit().apply { if (value == null) remove(KEY) else putLong(KEY, value) }.apply()
        }

    private companion object {
        const val KEY = "notification_device_id"
    }
}

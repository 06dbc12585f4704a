/*
 * The signed-in user's settings (binding id 24), kept in the private shared preferences file
 * "user_settings": the locale and time zone last saved, the FCM token and the device registration.
 */
package app.auth.local

import android.content.Context
import android.content.SharedPreferences

class UserSettings(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("user_settings", Context.MODE_PRIVATE)

    /** Every stored setting by its key ("firebase_token", "locale", ...). */
    val preferences: Map<String, String?>
        get() = sharedPreferences.all.mapValues { it.value?.toString() }

    fun put(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    companion object {
        const val LOCALE = "locale"
        const val TIME_ZONE = "time_zone"
        const val AUTH_INFO_SYNCED = "auth_info_synced"
        const val DEVICE_LOCALE = "device_locale"
    }
}

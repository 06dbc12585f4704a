package app.repository

import android.content.Context
import android.content.SharedPreferences

/**
 * App-wide settings kept on the device: the chosen language, the push token and how often the
 * notification permission was asked for. A new push token is handed to [recordDevice], which
 * registers it with the server.
 */
class AppRepository(
    val storage: AppStorage,
    private val recordDevice: suspend (token: String) -> Unit,
) {
    fun saveRequestCount(count: Int) {
        storage.preferences.edit().putInt("notifications_request_count", count).apply()
    }

    suspend fun setLanguage(language: String) {
        storage.preferences.edit().putString("language", language).apply()
    }

    /**
     * The token is stored first, so it is kept even when the server call fails.
     */
    suspend fun registerDevice(token: String) {
        storage.preferences.edit().putString("device_token", token).apply()
        recordDevice(token)
    }
}

/** The shared preferences file the app settings live in. */
class AppStorage(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
}

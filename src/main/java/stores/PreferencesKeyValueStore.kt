// A KeyValueStore over a SharedPreferences file (the chat settings' store the settings hub clears).
package stores

import android.content.SharedPreferences

class PreferencesKeyValueStore(private val preferences: SharedPreferences) : KeyValueStore {
    override fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    override fun getString(key: String): String? = preferences.getString(key, null)
}

/*
 * The app's shared-preferences manager: the selected class, the permission prompts already shown
 * and the forms hosts are kept in it.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences

class PermissionPreferences(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("shared_preferences_manager", Context.MODE_PRIVATE)

    fun getString(key: String, defaultValue: String?): String? = sharedPreferences.getString(key, defaultValue)

    fun putString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }
}

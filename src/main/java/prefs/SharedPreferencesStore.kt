/*
 * The app's default shared preferences as the graph holds them (binding id 7); logout clears them.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesStore(context: Context) {
    @JvmField val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}

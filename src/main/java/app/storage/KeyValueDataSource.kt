/*
 * The app's key-value settings on the device, in one shared-preferences file: the sign-in refresh
 * token, the push token and the remembered e-mail among them.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KeyValueDataSource(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("key_value_store", Context.MODE_PRIVATE)

    /**
     * Written to disk before it returns, off the main thread.
     */
    suspend fun putString(key: String, value: String) {
        withContext(Dispatchers.IO) {
            sharedPreferences.edit().putString(key, value).commit()
        }
    }
}

/*
 * Keeps an in-memory boolean flow starting at false and saves the notification request count to
 * shared preferences under a fixed key, using apply, which writes asynchronously.
 */
package app.notifications

import app.data.PermissionPreferences
import app.storage.KeyValueDataSource
import kotlinx.coroutines.flow.MutableStateFlow

class NotificationRequestStore(
    val preferences: PermissionPreferences,
    val keyValue: KeyValueDataSource
) {

    val state = MutableStateFlow(false)

    fun saveRequestCount(count: Int) {
        keyValue.sharedPreferences.edit().putInt("notifications_request_count", count).apply()
    }
}

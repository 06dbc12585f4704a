/*
 * The in-memory cache of the signed-in user (binding id 21): the auth info and the list the user
 * repository fetches once and then answers from ([devices]). Cache writers hold [mutex] (binding
 * id 22); [devicesMutex] (binding id 23) is the list's lock.
 */
package app.auth.local

import app.auth.model.ClassInfo
import app.auth.model.NotificationPreference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

class UserCacheStore(
    @JvmField val mutex: Mutex,
    @JvmField val devicesMutex: Mutex,
) {
    @JvmField val authInfoFlow = MutableStateFlow<ClassInfo?>(null)

    /** The auth info as the repository streams it. */
    @JvmField val stateFlow = authInfoFlow

    @JvmField val devices = MutableStateFlow<List<NotificationPreference>?>(null)

    /** The cached devices, or null before the first fetch. */
    fun loadDevices(): List<NotificationPreference>? = devices.value
}

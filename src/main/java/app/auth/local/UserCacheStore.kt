/*
 * The in-memory cache of the signed-in user (binding id 21): the auth info, the time zones the
 * user repository fetches once and then answers from ([devices]), the notification preferences
 * saved after the platform accepted them, and the client's subscriptions. Cache writers hold
 * [mutex] (binding id 22); [devicesMutex] (binding id 23) is the time zone list's lock.
 */
package app.auth.local

import app.auth.model.ClassInfo
import app.auth.model.NotificationPreference
import kotlinx.coroutines.flow.MutableStateFlow
import model.SubscriptionsSummary
import model.TimeZoneInfo
import kotlinx.coroutines.sync.Mutex

class UserCacheStore(
    @JvmField val mutex: Mutex,
    @JvmField val devicesMutex: Mutex,
) {
    @JvmField val authInfoFlow = MutableStateFlow<ClassInfo?>(null)

    /** The auth info as the repository streams it. */
    @JvmField val stateFlow = authInfoFlow

    @JvmField val devices = MutableStateFlow<List<TimeZoneInfo>?>(null)

    @JvmField val preferences = MutableStateFlow<List<NotificationPreference>>(emptyList())

    @JvmField val subscriptions = MutableStateFlow<SubscriptionsSummary?>(null)

    /** The cached time zones, or null before the first fetch. */
    fun loadDevices(): List<TimeZoneInfo>? = devices.value
}

/*
 * Wraps remote user-settings calls so that each success is mirrored into the local data source,
 * and each failure reaches the caller unchanged with local state left as it was. Most suspend
 * methods run in two passes: a first call finds no matching key in its coroutine context and calls
 * itself again inside a context that carries the key, and that second call does the real work. The
 * device methods also hold deviceMutex for the second pass, and the auth-info cache methods key on
 * the local store's own mutex. Time zone infos are served from the local store when it already has
 * them.
 */
package app.auth3

import app.auth.data.UserRemoteSource
import repository.UserRepositoryImpl
import app.auth.local.UserLocalDataSource
import app.auth.model.ChannelType
import app.auth.model.ClassInfo
import app.auth.model.ContactQuery
import app.auth.model.ContactsSyncParams
import app.auth.model.DeviceInfo
import app.auth.model.NotificationPreference
import app.auth.model.NotificationSection
import app.concurrency.ReentrantMutexElement
import app.concurrency.ReentrantMutexKey
import app.core.result.ApiResponse
import app.messages.threadinfo.FlowTransformer
import kotlinx.coroutines.sync.Mutex as CancellableJob
import kotlinx.coroutines.sync.withLock
import com.branelor.auth.provider.data.remote.retrofit.models.UpdateUserDataAttributes
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.coroutineContext

// Data layer for the signed-in user: syncs locale, time zone, devices and
// notification preferences with the remote source and caches them locally.
// Each concern is guarded by its own reentrant mutex: when the mutex's key is
// already in the coroutine context the work runs directly, otherwise it runs
// inside a context that carries the key.
class UserRepository(
    val remote: UserRemoteSource,
    val local: UserLocalDataSource,
    val authInfoMutex: CancellableJob,
    val timeZoneInfosMutex: CancellableJob,
    val deviceMutex: CancellableJob,
    val subscriptionsMutex: CancellableJob,
) {
    suspend fun updateUserLocale(token: String, locale: Locale): ApiResponse<Unit> {
        val key = ReentrantMutexKey(authInfoMutex)
        val element = coroutineContext[key]
        // Whether this call is the outer or the inner pass depends only on the key being in the
        // context, so the recursive call below always takes the else branch.
        return if (element == null) {
            withContext(ReentrantMutexElement(key)) {
                updateUserLocale(token, locale)
            }
        } else {
            // The cast throws ClassCastException when remote is any UserRemoteSource other than
            // UserRepositoryImpl, and the same holds in every method here that calls remote. The
            // locale goes out as a BCP 47 language tag, so Locale.US is sent as "en-US".
            when (val result = (remote as UserRepositoryImpl).updateNotificationServiceSettings(
                token,
                UpdateUserDataAttributes.Locale(locale.toLanguageTag()),
            )) {
                is app.core.result.Failure -> result
                is app.core.result.Success -> {
                    // The locale is saved only after the remote call succeeds, so a failed update
                    // leaves the cached locale unchanged.
                    local.saveLocale(locale)
                    app.core.result.Success(Unit)
                }
            }
        }
    }

    suspend fun performSmsContactLookup(query: ContactQuery): ApiResponse<model.ContactUserInfo> {
        val key = ReentrantMutexKey(authInfoMutex)
        val element = coroutineContext[key]
        return if (element == null) {
            withContext(ReentrantMutexElement(key)) {
                performSmsContactLookup(query)
            }
        } else {
            (remote as UserRepositoryImpl).setContactUserInfo(query)
        }
    }

    suspend fun updateDevicePreference(pref: NotificationPreference): ApiResponse<NotificationPreference> {
        val key = ReentrantMutexKey(authInfoMutex)
        val element = coroutineContext[key]
        return if (element == null) {
            withContext(ReentrantMutexElement(key)) {
                updateDevicePreference(pref)
            }
        } else {
            // Waits until the signed-in user's auth info is there; the preference belongs to the
            // MESSAGES service, the one whose channels the auth info lists.
            local.observeAuthInfo().first()
            when (val result = (remote as UserRepositoryImpl).updateAppRate(NotificationSection.MESSAGES, pref)) {
                is app.core.result.Failure -> result
                is app.core.result.Success -> {
                    // What gets cached and returned is the preference sent back by the server, not
                    // the pref argument, so any changes the server made to it are kept.
                    val updated = result.data
                    local.savePreference(updated)
                    app.core.result.Success(updated)
                }
            }
        }
    }

    suspend fun updateTimeZonePreference(token: String, timeZone: ContactsSyncParams): ApiResponse<Unit> {
        val key = ReentrantMutexKey(authInfoMutex)
        val element = coroutineContext[key]
        return if (element == null) {
            withContext(ReentrantMutexElement(key)) {
                updateTimeZonePreference(token, timeZone)
            }
        } else {
            when (val result = (remote as UserRepositoryImpl).updateNotificationServiceSettings(
                token,
                UpdateUserDataAttributes.TimeZone(timeZone.timeZoneName),
            )) {
                is app.core.result.Failure -> result
                is app.core.result.Success -> {
                    // The whole ContactsSyncParams is saved locally, though only its timeZoneName
                    // was sent to the server.
                    local.saveTimeZone(timeZone)
                    app.core.result.Success(Unit)
                }
            }
        }
    }

    suspend fun fetchTimeZoneInfos(): ApiResponse<List<model.TimeZoneInfo>> {
        // A non-null cached list returns at once, with no remote call and no mutex key added to
        // the context.
        local.store.loadDevices()?.let { return app.core.result.Success(it) }
        val key = ReentrantMutexKey(timeZoneInfosMutex)
        return if (coroutineContext[key] == null) {
            // The recursive call runs the else branch below and always returns a response.
            val local: ApiResponse<List<model.TimeZoneInfo>>? = withContext(ReentrantMutexElement(key)) {
                fetchTimeZoneInfos()
            }
            local ?: run {
                val reentered = ReentrantMutexKey(timeZoneInfosMutex)
                if (coroutineContext[reentered] != null) {
                    fetchTimeZoneInfos()
                } else {
                    withContext(ReentrantMutexElement(reentered)) {
                        fetchTimeZoneInfos()
                    }
                }
            }
        } else {
            when (val result = (remote as UserRepositoryImpl).getDevicePushSounds()) {
                is app.core.result.Failure -> result
                is app.core.result.Success -> {
                    val devices = result.data
                    // Storing the list means the next call returns early at the cache check above.
                    local.storeDevices(devices)
                    app.core.result.Success(devices)
                }
            }
        }
    }

    /**
     * Each preference is saved in list order without any mutex, and an empty list saves nothing.
     */
    suspend fun savePreferences(devices: List<NotificationPreference>) {
        for (i in devices) {
            local.savePreference(i)
        }
    }

    suspend fun addAuthInfoToCache(authInfo: ClassInfo) {
        val store = local.store
        val key = ReentrantMutexKey(store.mutex)
        val element = coroutineContext[key]
        if (element == null) {
            withContext(ReentrantMutexElement(key)) {
                addAuthInfoToCache(authInfo)
            }
        } else {
            // Assigning the value replaces the cached auth info as a whole, and collectors of
            // authInfoFlow receive the new value.
            store.authInfoFlow.value = authInfo
        }
    }

    suspend fun clearAllAuthInfoFromCacheAndDatabase() {
        val store = local.store
        val key = ReentrantMutexKey(store.mutex)
        val element = coroutineContext[key]
        if (element == null) {
            withContext(ReentrantMutexElement(key)) {
                clearAllAuthInfoFromCacheAndDatabase()
            }
        } else {
            // Only accessToken is cleared and every other field of the cached auth info is kept.
            // When the cache holds null, update leaves it null.
            store.authInfoFlow.update { it?.copy(accessToken = null) }
        }
    }

    suspend fun syncAuthInfoWithRemoteService(fcmToken: String): ApiResponse<Unit> {
        val key = ReentrantMutexKey(authInfoMutex)
        val element = coroutineContext[key]
        return if (element == null) {
            withContext(ReentrantMutexElement(key)) {
                syncAuthInfoWithRemoteService(fcmToken)
            }
        } else {
            // The FCM token is the only argument sent. The auth info is marked as synced only when
            // the call returns Success.
            when (val result = (remote as UserRepositoryImpl).acceptTerms(fcmToken)) {
                is app.core.result.Failure -> result
                is app.core.result.Success -> {
                    local.markAuthInfoSynced()
                    app.core.result.Success(Unit)
                }
            }
        }
    }

    fun retrieveFirebaseToken(): String? {
        // The token is read straight from the settings preferences, without suspending and without
        // any mutex.
        return local.settings.preferences["firebase_token"]
    }

    /**
     * The id parameter is not used, so every id yields a transformer over the same read-only view
     * of the store's stateFlow.
     */
    fun streamAuthData(id: Int): FlowTransformer {
        val store = local.store
        val flow = store.stateFlow.asStateFlow()
        return FlowTransformer(flow, 0)
    }

    suspend fun registerFirebaseDevice(fcmToken: String, locale: String, version: Int, deviceInfo: DeviceInfo): ApiResponse<Unit> {
        val key = ReentrantMutexKey(deviceMutex)
        val element = coroutineContext[key]
        return if (element == null) {
            withContext(ReentrantMutexElement(key)) {
                // The outer pass takes deviceMutex here, and the inner pass skips withLock because
                // the key is already in its context. This matters because kotlinx Mutex is not
                // reentrant, so locking it again from the same coroutine would suspend forever.
                deviceMutex.withLock {
                    registerFirebaseDevice(fcmToken, locale, version, deviceInfo)
                }
            }
        } else {
            when (val result = (remote as UserRepositoryImpl).recordDevice(fcmToken, locale, version, deviceInfo)) {
                is app.core.result.Failure -> result
                is app.core.result.Success -> {
                    // The local record gets the locale that was sent with the registration.
                    local.markDeviceRegistered(locale)
                    app.core.result.Success(Unit)
                }
            }
        }
    }

    suspend fun updateFirebaseLookupKey(lookupKey: String, fcmToken: String): ApiResponse<Unit> {
        val key = ReentrantMutexKey(deviceMutex)
        val element = coroutineContext[key]
        return if (element == null) {
            withContext(ReentrantMutexElement(key)) {
                deviceMutex.withLock {
                    updateFirebaseLookupKey(lookupKey, fcmToken)
                }
            }
        } else {
            when (val result = (remote as UserRepositoryImpl).updateDevice(lookupKey, fcmToken)) {
                is app.core.result.Failure -> result
                is app.core.result.Success -> {
                    // This uses the same local marker as registerFirebaseDevice, but passes an
                    // empty string because no locale is given here.
                    local.markDeviceRegistered("")
                    app.core.result.Success(Unit)
                }
            }
        }
    }
}

/*
 * The local side of the user repository (app.auth3.UserRepository), binding id 20: the signed-in
 * user's cached auth info and devices ([store], binding id 21) and the user's settings file
 * ([settings], binding id 24). The repository writes here only after the remote call succeeded.
 */
package app.auth.local

import app.auth.model.ClassInfo
import app.auth.model.ContactsSyncParams
import app.auth.model.NotificationPreference
import java.util.Locale
import model.SubscriptionsSummary
import model.TimeZoneInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

class UserLocalDataSource(
    @JvmField val store: UserCacheStore,
    @JvmField val settings: UserSettings,
) {
    /** The cached auth info; waits until sign-in has put one there. */
    fun observeAuthInfo(): Flow<ClassInfo> = store.authInfoFlow.filterNotNull()

    fun saveLocale(locale: Locale) {
        settings.put(UserSettings.LOCALE, locale.toLanguageTag())
    }

    fun saveTimeZone(timeZone: ContactsSyncParams) {
        settings.put(UserSettings.TIME_ZONE, timeZone.timeZoneName)
    }

    /** Keeps the updated preference in the cached list, in place of the one for its channel. */
    fun savePreference(preference: NotificationPreference) {
        store.preferences.update { preferences -> preferences.filterNot { it.channel == preference.channel } + preference }
    }

    /** The time zones the platform offers, kept after the first fetch. */
    fun storeDevices(devices: List<TimeZoneInfo>) {
        store.devices.value = devices
    }

    fun saveSubscriptions(subscriptions: SubscriptionsSummary) {
        store.subscriptions.value = subscriptions
    }

    fun markAuthInfoSynced() {
        settings.put(UserSettings.AUTH_INFO_SYNCED, "true")
    }

    /** Records the locale the device was registered with ("" when only its lookup key changed). */
    fun markDeviceRegistered(locale: String) {
        settings.put(UserSettings.DEVICE_LOCALE, locale)
    }
}

/*
 * What NotificationSettingsViewModel (the messages notifications page) reads under its own names:
 * the user facts its flag manager answers (the guardian role, the Rooms user's number and when it
 * was verified, the one-way SMS flag), its state's older field names, its sources (the signed-in
 * user, the Rooms user, the notification preferences the user repository keeps) and the e-mail save.
 */
package app.account

import app.flags.FlagManager
import app.messaging.ScheduleMode
import app.preferences.DeliveryMethod
import app.preferences.DeliveryPreference
import app.preferences.DeliverySchedule
import app.preferences.NotificationChannel2
import app.preferences.NotificationPreferences
import app.rooms.RoomsUserStore
import de.palm.composestateevents.consumed
import java.time.LocalTime
import java.util.WeakHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.NotificationPreference
import usecase.PreferenceUseCase

/** The signed-in user arrived; the page reads its role from the flag manager. */
typealias AuthUserReceived2 = AuthUserReceived

/** The page starts empty: no number, nothing on, nothing to show. */
fun MessageNotificationScreenState() =
    MessageNotificationScreenState(false, false, false, false, null, false, "", "", consumed, consumed)

fun MessageNotificationScreenState.copy(isUserGuardian: Boolean) = copy(isGuardian = isUserGuardian)

fun MessageNotificationScreenState.copy(flagTextOneWayAnnouncement: Boolean, phoneNumber: String) =
    copy(isFlagSmsMessagesActive = flagTextOneWayAnnouncement, phoneNumber = phoneNumber)

fun MessageNotificationScreenState.copy(phoneNumberVerified: String) = copy(phoneNumberVerifiedAt = phoneNumberVerified)

/** The user facts a flag manager holds for the page, filled by the page's collectors as they arrive. */
class ContactFlags {
    var isGuardian = false
    var contactNumber = ""
    var verifiedAt = ""
}

private val contactFlags = WeakHashMap<FlagManager, ContactFlags>()

fun FlagManager.contactFlags(): ContactFlags = synchronized(contactFlags) { contactFlags.getOrPut(this) { ContactFlags() } }

val FlagManager.isGuardian: Boolean get() = contactFlags().isGuardian

val FlagManager.formattedContactNumber: String get() = contactFlags().contactNumber

val FlagManager.formattedOneWayVerifiedNumber: String get() = contactFlags().verifiedAt

/** The client's "messages_one_way_sms" flag, from the flag cache the flag manager reads. */
val FlagManager.checkGuardianOneWaySMS: Boolean
    get() = (FlagManager::class.java.getDeclaredField("flags").apply { isAccessible = true }.get(this) as cache2.CacheStore)
        .getBoolean("messages_one_way_sms", false)

/** The view model's flag manager and preference use case (private there), for its collectors. */
internal val NotificationSettingsViewModel.flags: FlagManager
    get() = field("flagManager") as FlagManager

internal val NotificationSettingsViewModel.preferenceUseCase: PreferenceUseCase
    get() = field("saveNotificationsPreferencesUseCase") as PreferenceUseCase

private fun NotificationSettingsViewModel.field(name: String): Any? =
    NotificationSettingsViewModel::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

fun app.auth.GetAuthUserUseCase.getAuthUser() = invoke()

fun RoomsUserStore.getRooms() = load()

/** The preferences the user repository keeps: each accepted save replaces its channel's entry. */
val PreferencesRepository.source: StoredPreferences get() = preferences

/** The kept MESSAGES preferences by delivery method, each time a save changes them. */
fun StoredPreferences.asFlow(): Flow<NotificationPreferences> = changes().map { entries ->
    val byMethod = DeliveryMethod.entries.mapNotNull { method ->
        val entry = entries.firstOrNull { it.channel == method.value } ?: return@mapNotNull null
        val start = entry.deliveryStartTime?.let { runCatching { LocalTime.parse(it) }.getOrNull() }
        val end = entry.deliveryEndTime?.let { runCatching { LocalTime.parse(it) }.getOrNull() }
        val schedule = if (start != null && end != null) DeliverySchedule(ScheduleMode.from(entry.deliveryFrequency), start, end) else null
        method to DeliveryPreference(entry.enabled, schedule)
    }.toMap()
    NotificationPreferences(mapOf(NotificationChannel2.MESSAGES to byMethod))
}

/** The e-mail switch saves the "email" channel with the state it was switched to. */
val SettingsUpdate.key: String get() = DeliveryMethod.EMAIL.value

val SettingsUpdate.newValue: Boolean get() = emailEnabled

/** Switches one channel on or off; its delivery window, when it has one, is sent again as kept. */
suspend fun PreferenceUseCase.savePreference(channel: String, enabled: Boolean) =
    updateSettings(
        storedPreferences.value.firstOrNull { it.channel == channel }?.copy(enabled = enabled)
            ?: NotificationPreference(channel, enabled)
    )

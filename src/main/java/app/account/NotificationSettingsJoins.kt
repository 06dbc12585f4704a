/*
 * What NotificationSettingsViewModel (the messages notifications page) reads under its own names:
 * the user facts its flag manager answers (the guardian role, the Rooms user's number and when it
 * was verified, the one-way SMS flag), its state's older field names, its sources (the signed-in
 * user, the Rooms user, the notification preferences the user repository keeps) and the e-mail save;
 * and what the DI graph hands the page (the flag manager's sources, the seeding of the kept preferences).
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.auth.GetAuthUserUseCase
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import model.NotificationPreference
import result.Success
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

/** The user facts a flag manager answers for the page, read from the sources the DI graph hands it. */
class ContactFlags(private val authUser: GetAuthUserUseCase, private val roomsUsers: RoomsUserStore) {
    val isGuardian: Boolean get() = authUser.currentUser?.isGuardian ?: false
    val contactNumber: String get() = (roomsUsers.getCached() as? Success)?.result?.phoneNumber.orEmpty()
    val verifiedAt: String get() = (roomsUsers.getCached() as? Success)?.result?.phoneNumberVerifiedAt.orEmpty()
}

private val contactFlags = WeakHashMap<FlagManager, ContactFlags>()

/** Hands [flagManager] the signed-in user and the Rooms user it answers the page's user facts from. */
fun contactFlagManager(flagManager: FlagManager, authUser: GetAuthUserUseCase, roomsUsers: RoomsUserStore): FlagManager =
    flagManager.also { synchronized(contactFlags) { contactFlags[it] = ContactFlags(authUser, roomsUsers) } }

private fun FlagManager.contactFlags(): ContactFlags? = synchronized(contactFlags) { contactFlags[this] }

val FlagManager.isGuardian: Boolean get() = contactFlags()?.isGuardian ?: false

val FlagManager.formattedContactNumber: String get() = contactFlags()?.contactNumber.orEmpty()

val FlagManager.formattedOneWayVerifiedNumber: String get() = contactFlags()?.verifiedAt.orEmpty()

/** The client's "messages_one_way_sms" flag. */
val FlagManager.checkGuardianOneWaySMS: Boolean get() = getOneWaySmsFlag()

/**
 * Seeds the notification preferences the user repository keeps, while it keeps none, with the Rooms
 * user's, for as long as [viewModel] lives; returns the view model.
 */
fun withKeptPreferences(viewModel: NotificationSettingsViewModel, roomsUsers: RoomsUserStore, preferences: PreferenceUseCase) =
    viewModel.apply {
        roomsUsers.load().onEach { user ->
            val kept = preferences.storedPreferences
            if (user is Success && kept.value.isEmpty()) {
                kept.compareAndSet(emptyList(), user.result.notificationPreferences.filterIsInstance<NotificationPreference>())
            }
        }.launchIn(viewModelScope)
    }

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

/*
 * What the older notification preferences view model (NotificationsPreferencesViewModel) reads and
 * handles: its six-field page state, the events it subscribes to, and the sources it follows (the
 * signed-in user, the Rooms user, the stored notification preferences).
 */
package app.account

import app.auth.GetAuthUserUseCase
import app.chat3.RoomsUser
import app.model.ClassInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.auth.model.NotificationPreference
import result.Result
import usecase.PreferenceUseCase

/**
 * The notification preferences page: loading and error flags, the loading animation, whether the
 * groups show, and the texts asking for the notification permission.
 */
data class PreferencesPageState(
    val showLoading: Boolean,
    val showError: Boolean,
    val loadingAnimation: Boolean,
    val showGroups: Boolean,
    val permissionTitle: String,
    val permissionSubTitle: String,
)

/** The texts of the notification permission request, handed to the page. */
data class NotificationsPermissionTexts(val title: String, val subTitle: String)

/** The page was shown (analytics only). */
object ContactsSyncParams

/** A stage of the Rooms sync: loading while it runs, an error when it fails. */
data class RoomSyncEvent(val roomSync: Stage) {
    sealed interface Stage
    object Started : Stage
    object Failed : Stage
    object Finished : Stage
}

/** The Rooms user arrived. */
data class OnRoomsUserReceived2(val user: RoomsUser)

/** The user dismissed the error. */
object ErrorDismissed

/** The signed-in user as it changes. */
fun GetAuthUserUseCase.currentUser(): Flow<Result<ClassInfo>> = invoke()

/** The stored Rooms user as it changes. */
fun app.rooms.RoomsUserStore.currentRooms(): Flow<Result<RoomsUser>> = invoke()

/** The notification preferences the user repository keeps on the device. */
class StoredPreferences(private val flow: StateFlow<List<NotificationPreference>>) {
    /** The stored preferences, each time they change. */
    fun changes(): Flow<List<NotificationPreference>> = flow
}

/** The user repository behind the use case, as far as the view model reads it. */
class PreferencesRepository(val preferences: StoredPreferences)

val PreferenceUseCase.repository: PreferencesRepository
    get() = PreferencesRepository(StoredPreferences(storedPreferences))

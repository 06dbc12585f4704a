/*
 * Exposes notification-settings values as public state flows and LiveData, and starts loading them
 * during construction. The first init block reads the signed-in user once. The second observes
 * stored preferences through ApplyPreferences and launches InitialLoad; each is given this view
 * model and runs in viewModelScope. The base state is Unit, so screens read the public fields
 * directly.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.auth.GetAuthUserUseCase
import app.auth.model.AuthUser
import app.base.BaseViewModel
import app.flags.FlagManager
import app.flow.FlowConversions
import app.notifications.NotificationsPreferencesUseCase
import app.rooms.GetRoomsUserUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted

class NotificationsPreferencesViewModel2(
    analytics: AnalyticsTracker,
    getRoomsUser: GetRoomsUserUseCase,
    flagManager: FlagManager,
    getAuthUser: GetAuthUserUseCase,
    getNotificationsPreferencesUseCase: NotificationsPreferencesUseCase,
    saveNotificationsPreferencesUseCase: NotificationsPreferencesUseCase,
) : BaseViewModel<Unit>() {
    val getRoomsUser: GetRoomsUserUseCase = getRoomsUser
    val notificationsEnabledBeforeSaving = MutableStateFlow(false)
    val isSaving = MutableStateFlow(false)
    val searchQuery = MutableStateFlow("")

    /** The user's phone number, set by the first load only; the user's e-mail, set by each load (ObserveSchoolNameLambda). */
    val searchChanged = MutableStateFlow<String?>(null)
    val emailChanged = MutableStateFlow("")

    /** Whether announcements reach the user by e-mail, as the stored settings say (ApplyPreferences). */
    @JvmField
    val notificationsEnabled = MutableStateFlow(false)

    override fun createInitialState() = Unit

    init {
        // SharingStarted.Eagerly starts collecting in viewModelScope at once, but value is read
        // right after, so it is null unless the user flow has already emitted by then.
        val authUser = FlowConversions.toFlow(getAuthUser.invoke())
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
            .value
        authUser?.userId()
        MutableLiveData(false)
    }

    /**
     * Property initializers and init blocks run in the order written. This field is therefore
     * already set when the next init block hands this to ApplyPreferences and InitialLoad.
     */
    val selectedRoomId = MutableLiveData("")

    init {
        val preferencesFlow = getNotificationsPreferencesUseCase.repository.dataSource.observePreferences()
        Du.y_2(preferencesFlow, ApplyPreferences(this, null), 4).launchIn(viewModelScope)
        viewModelScope.launch(block = InitialLoad(this, null))
    }
}

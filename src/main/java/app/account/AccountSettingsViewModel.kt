package app.account

import app.analytics3.AnalyticsTracker
import app.chat3.RoomsUser
import androidx.lifecycle.viewModelScope
import app.eventbus.EventViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import result.Success
import cache.CacheStore
import usecase.AccountUseCase
import usecase.PreferenceUseCase

/**
 * Each load event is handled by an AccountSettingsEventHandler that is given this view model.
 */
class AccountSettingsViewModel(
    analytics: AnalyticsTracker,
    getRoomsUser: CacheStore<String, RoomsUser>,
    getCurrentGuardianships: PreferenceUseCase,
    getMobileSettingsUseCase: AccountUseCase,
) : EventViewModel<AccountSettingsState, Any>() {

    /**
     * Public so the handlers, which receive this view model, can reach the use case.
     */
    val currentGuardianshipsUseCase = getCurrentGuardianships

    val mobileSettingsUseCase = getMobileSettingsUseCase

    /** The tracker and the user cache the load handler reads. */
    val analyticsTracker = analytics

    val roomsUserStore = getRoomsUser

    init {

        // Each event type gets its own handler, told apart by a distinct int. Keep these ints
        // unique per event.
        subscribe(this, LoadStudents::class.java, AccountSettingsEventHandler(this, null, 0))

        subscribe(this, LoadSupportMessage::class.java, AccountSettingsEventHandler(this, null, 1))

        subscribe(this, LoadMobileSettings::class.java, AccountSettingsEventHandler(this, null, 2))

        // LoadMobileSettings starts the loads; the other three events carry what they loaded.
        subscribe(
            this,
            LoadRoomsUser::class.java,
            AccountSettingsEventHandler(this, null, 3),
        )
    }

    /** Loads the user, the students and the support message; the screen calls it when shown. */
    fun loadAccountSettings() = sendEvent(LoadMobileSettings)

    /**
     * The number the phone number sheet verified becomes the user's: on this page, and in the Rooms user store
     * when it holds the signed-in user.
     */
    fun phoneNumberVerified(phoneNumber: String) {
        val user = uiState.value.roomsUser.copy(phoneNumber = phoneNumber)
        sendEvent(LoadRoomsUser(user))
        viewModelScope.launch {
            if (roomsUserStore().first() is Success) roomsUserStore.save(user)
        }
    }

    /**
     * Placeholder state shown before any load: an empty RoomsUser, no students, no message and
     * help disabled.
     */
    override fun createInitialState() = AccountSettingsState(
        roomsUser = RoomsUser(),
        students = emptyList(),
        supportMessage = "",
        sisHelpEnabled = false,
    )
}

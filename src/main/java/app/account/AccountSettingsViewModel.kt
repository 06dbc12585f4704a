package app.account

import app.analytics3.AnalyticsTracker
import app.chat3.RoomsUser
import app.classroom.info.SettingsSuspendLambda
import app.eventbus.EventViewModel
import cache.CacheStore
import usecase.AccountUseCase
import usecase.PreferenceUseCase

/**
 * Each load event is handled by a SettingsSuspendLambda that is given this view model.
 */
class AccountSettingsViewModel(
    analytics: AnalyticsTracker,
    getRoomsUser: CacheStore<String, RoomsUser>,
    getCurrentGuardianships: PreferenceUseCase<Unit, List<RoomsUser>>,
    getMobileSettingsUseCase: AccountUseCase,
) : EventViewModel<AccountSettingsState, Any>() {

    /**
     * Public so the handlers, which receive this view model, can reach the use case.
     */
    val currentGuardianshipsUseCase = getCurrentGuardianships

    val mobileSettingsUseCase = getMobileSettingsUseCase

    init {

        // Each event type gets its own handler, told apart by a distinct int. Keep these ints
        // unique per event.
        subscribe(this, LoadStudents::class.java, SettingsSuspendLambda(this, null, 7))

        subscribe(this, LoadSupportMessage::class.java, SettingsSuspendLambda(this, null, 8))

        subscribe(this, LoadMobileSettings::class.java, SettingsSuspendLambda(this, null, 9))

        // LoadRoomsUser's handler is built with the analytics tracker and the RoomsUser cache
        // instead of an int.
        subscribe(
            this,
            LoadRoomsUser::class.java,
            SettingsSuspendLambda(analytics, this, getRoomsUser, null),
        )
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

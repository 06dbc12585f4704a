package app.account

import app.analytics.AnalyticsTracker
import app.chat.organization.ScreenUtilsKt
import app.eventbus.EventViewModel
import app.flags.FlagManager
import app.flow.CombinedFlow2
import app.flow.ensureId
import app.flow.transform
import app.store.CacheStore
import app.support.Cache
import app.auth.GetAuthUserUseCase
import app.preferences.notificationPreferences
import de.palm.composestateevents.consumed
import model.NotificationPreference
import usecase.PreferenceUseCase

/**
 * Holds screen state; each subscribed event copies the current state and replaces only its own
 * fields.
 */
class NotificationSettingsViewModel(
    val analytics: AnalyticsTracker,
    getRoomsUser : CacheStore,
    private val flagManager: FlagManager,
    getAuthUserUseCase: GetAuthUserUseCase,
    getNotificationsPreferencesUseCase: PreferenceUseCase,
    private val saveNotificationsPreferencesUseCase: PreferenceUseCase

) : EventViewModel<MessageNotificationScreenState, Any>() {

    init {

        subscribe<AuthUserReceived> {
            currentState().copy(isGuardian = it.authUser.isGuardian).processState()
        }
        // The number and one-way SMS flag are read from flagManager when the event arrives, not
        // stored earlier.
        subscribe<Pressure> {
            currentState().copy(phoneNumber = it.phoneNumber).processState()
        }
        subscribe<MessageThreadSnapshot> {
            currentState().copy(phoneNumberVerifiedAt = it.verifiedAt).processState()
        }

        // Saves the preference, then shows the new setting.
        subscribe<SettingsUpdate> {
            saveNotificationsPreferencesUseCase.updateSettings(NotificationPreference("email", it.emailEnabled))
            currentState().copy(emailEnabled = it.emailEnabled).processState()
        }
        // The new SMS setting shows at once, so the window's rows follow the tap; then it is saved.
        subscribe<QuietHoursUpdate> {
            currentState().copy(smsEnabled = it.key, smsPreferences = it.newValue).processState()
            saveNotificationsPreferencesUseCase.saveQuietPreferenceFromPairs(it.key, it.newValue)
        }
        subscribe<OpenedEvent> {

        }
        subscribe<ClosedEvent> {

        }

        // All three flows are launched in the view model's own scope.
        getAuthUserUseCase.authUser().wrapHandler().transform(AuthUserCollector(this)).ensureId(ScreenUtilsKt.viewModelScope(this))
        CombinedFlow2(getRoomsUser.load().wrapHandler(), ChannelItemsKt(this), 4).ensureId(ScreenUtilsKt.viewModelScope(this))

        CombinedFlow2(getRoomsUser.load().wrapHandler().notificationPreferences(), PreferencesCollector(this), 4).ensureId(ScreenUtilsKt.viewModelScope(this))
    }

    /**
     * Reads the latest value, so back-to-back events build on each other's changes.
     */
    private fun currentState() = stateFlow.value

    /** The latest state, for the settings screen's callbacks. */
    val currentState: MessageNotificationScreenState
        get() = stateFlow.value

    private fun MessageNotificationScreenState.processState() = setState(this)

    /** The email and SMS preferences read from the Rooms user replace the shown ones. */
    fun updatePreferences(preferences: PreferencesUiState) {
        setState(
            currentState().copy(
                emailEnabled = preferences.emailEnabled,
                smsEnabled = preferences.smsEnabled,
                smsPreferences = preferences.smsPreferences,
            )
        )
    }

    override fun createInitialState(): MessageNotificationScreenState {
        return MessageNotificationScreenState(false, false, false, false, null, false, "", "", consumed, consumed)
    }
}

/*
 * Keeps a notification-settings screen state current from events and data sources. Each
 * state-changing event handler copies the current state with values read from flagManager and
 * publishes it through setState. Settings and quiet-hours events only call the save use case and
 * leave state alone. In init, the auth-user, rooms and stored-preference sources are each paired
 * with a collector that receives this view model, and each is bound to the view-model scope
 * through ensureId. Every read and write goes through stateFlow, which createInitialState seeds.
 */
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
import usecase.PreferenceUseCase

class NotificationSettingsViewModel(
    val analytics: AnalyticsTracker,
    getRoomsUser : CacheStore,
    private val flagManager: FlagManager,
    getAuthUserUseCase: GetAuthUserUseCase,
    getNotificationsPreferencesUseCase: PreferenceUseCase,
    private val saveNotificationsPreferencesUseCase: PreferenceUseCase

) : EventViewModel<MessageNotificationScreenState, Any>() {

    init {

        // Guardian status comes from flagManager when the event arrives, not from the event
        // itself.
        subscribe<AuthUserReceived2> {
            currentState().copy(isUserGuardian = flagManager.isGuardian).processState()
        }
        subscribe<Pressure> {
            // Both values are set in one copy, so they appear together in a single published
            // state.
            currentState().copy(flagTextOneWayAnnouncement = flagManager.checkGuardianOneWaySMS, phoneNumber = flagManager.formattedContactNumber).processState()
        }
        subscribe<MessageThreadSnapshot> {
            currentState().copy(phoneNumberVerified = flagManager.formattedOneWayVerifiedNumber).processState()
        }

        subscribe<SettingsUpdate> {
            // Only saves the key and value; nothing in this handler changes the screen state.
            saveNotificationsPreferencesUseCase.savePreference(it.key, it.newValue)
        }
        subscribe<QuietHoursUpdate> {
            saveNotificationsPreferencesUseCase.saveQuietPreferenceFromPairs(it.key, it.newValue)
        }
        subscribe<OpenedEvent> {

        }
        subscribe<ClosedEvent> {

        }

        // The auth-user source feeds AuthUserCollector, which receives this view model.
        getAuthUserUseCase.getAuthUser().wrapHandler().transform(AuthUserCollector(this)).ensureId(ScreenUtilsKt.viewModelScope(this))
        CombinedFlow2(getRoomsUser.getRooms().wrapHandler(), ChannelItemsKt(this), 4).ensureId(ScreenUtilsKt.viewModelScope(this))

        // This wraps the stored preferences source rather than a use-case call, so saved changes
        // appear in whatever that source emits.
        CombinedFlow2(getNotificationsPreferencesUseCase.repository.source.asFlow(), PreferencesCollector(this), 4).ensureId(ScreenUtilsKt.viewModelScope(this))
    }

    /**
     * Reads the value once without subscribing, so each handler copies the newest state at call
     * time.
     */
    private fun currentState() = stateFlow.value

    /** The latest state, for the settings screen's callbacks. */
    val currentState: MessageNotificationScreenState
        get() = stateFlow.value

    /**
     * Lets a copied state be published at the end of a copy chain.
     */
    private fun MessageNotificationScreenState.processState() = setState(this)

    /** The email and SMS preferences the user repository keeps replace the shown ones. */
    fun updatePreferences(preferences: PreferencesUiState) {
        setState(
            currentState().copy(
                emailEnabled = preferences.emailEnabled,
                smsEnabled = preferences.smsEnabled,
                smsPreferences = preferences.smsPreferences,
            )
        )
    }

    /**
     * All-default state shown before any event or source has delivered data.
     */
    override fun createInitialState(): MessageNotificationScreenState {
        return MessageNotificationScreenState()
    }
}

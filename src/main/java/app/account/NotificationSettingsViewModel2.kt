/*
 * Builds the notification-settings screen state from several data sources and events. At
 * construction it registers a handler for each incoming event type: time zone, channel action,
 * rooms user, subscriptions, notifications-enabled, groups and auth user. It then starts
 * collecting the use cases' flows, each through a collector bound to this view model. Every
 * collection and the one-off subscriptions load run in viewModelScope, so they all stop when the
 * view model is cleared. State begins as createInitialState and is always read back through
 * stateFlow.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.chat.flow.BitSetBody
import app.coroutines2.MessagesSuspendLambda
import app.chat.organization.wrapHandler
import app.classroom.info.SettingsSuspendLambda
import app.coroutines.chain.RoomsFeatureFlags
import app.eventbus.EventViewModel
import app.intents.LiveFeedMapper
import app.support.Cache
import app.support.CacheStore
import app.ui.state.ScreenStatus
import usecase.AccountUseCase
import usecase.PreferenceUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NotificationSettingsViewModel2(
    getUserTimeZoneUseCase: PreferenceUseCase,
    getAuthUserUseCase: Cache,
    getRoomsUser: CacheStore,
    getSubscriptionsUseCase: AccountUseCase,
    getNotificationGroupsUseCase: BitSetBody,
    getNotificationsPreferencesUseCase: PreferenceUseCase,
    val mapper: LiveFeedMapper,
    val flagManager: RoomsFeatureFlags,
    val analytics: AnalyticsTracker,
) : EventViewModel<NotificationPreferencesScreenState, Any>() {

    /**
     * Reads the current stateFlow value on every access instead of keeping a copy, so it never
     * returns an older snapshot.
     */
    private val state: NotificationPreferencesScreenState get() = stateFlow.value

    init {
        // All handlers are registered in this init block before any flow below is launched.
        subscribe<TimeZoneReceived>(SettingsSuspendLambda(this, null, 29))
        subscribe<ChannelAction>(NotificationPreferencesEventHandler(this, null, 0))
        subscribe<OnRoomsUserReceived>(NotificationPreferencesEventHandler(this, null, 1))
        subscribe<SubscriptionsReceived>(NotificationPreferencesEventHandler(this, null, 2))
        subscribe<NotificationsEnabledReceived>(NotificationPreferencesEventHandler(this, null, 3))
        subscribe<GroupsReceived>(NotificationPreferencesEventHandler(this, null, 4))
        subscribe<AuthUserReceivedEvent>(MessagesSuspendLambda(this, null, 6))

        // Each source is wrapped with wrapHandler, paired with a collector that holds this view
        // model, and launched in viewModelScope, where it keeps running until the view model is
        // cleared.
        getUserTimeZoneUseCase
            .execute()
            .wrapHandler()
            .onEach(TimeZoneCollector(this, null))
            .launchIn(viewModelScope)

        getAuthUserUseCase
            .observe()
            .wrapHandler()
            .onEach(AuthUserCollector(this, null))
            .launchIn(viewModelScope)

        getRoomsUser
            .observe()
            .wrapHandler()
            .onEach(RoomsUserCollector(this, null))
            .launchIn(viewModelScope)

        getNotificationGroupsUseCase
            .observe()
            .wrapHandler()
            .onEach(NotificationGroupsCollector(this, null))
            .launchIn(viewModelScope)

        // Unlike the other sources, preferences are observed straight from the repository's local
        // source and are not passed through wrapHandler.
        getNotificationsPreferencesUseCase.repository.localSource
            .observe()
            .onEach(NotificationPrefsCollector(this, null))
            .launchIn(viewModelScope)

        // Subscriptions are fetched once in a coroutine rather than observed as a flow, so later
        // changes are not picked up here.
        viewModelScope.launch(block = MobileSettingsLoader(getSubscriptionsUseCase, this, null))
    }

    /**
     * Starts with nothing loading and no error, notifications off, empty time zone, phone number
     * and time stamp, no subscribed students, all four school toggles false and status Idle.
     */
    override fun createInitialState(): NotificationPreferencesScreenState =
        NotificationPreferencesScreenState(
            loading = false,
            error = false,
            updatingNotificationsEnabled = false,
            timezone = "",
            notificationsEnabled = false,
            subscribedStudents = emptyList(),
            schools = NotificationToggles(false, false, false, false),
            userPhoneNumber = "",
            time_stamp = "",
            status = ScreenStatus.Idle,
        )

}

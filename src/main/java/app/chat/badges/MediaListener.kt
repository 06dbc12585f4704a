/*
 * A view model that holds MainScreenState and changes it only through event handlers registered
 * with subscribe. Each handler reads the latest state and writes back a copy with one field
 * changed. Two external flows, the account subscriptions and the badge notifier, are turned into
 * events and launched in viewModelScope. Their collection therefore stops when the view model is
 * cleared. Each flow's handler is registered before that flow is launched, so the first emission
 * already has a subscriber.
 */
package app.chat.badges

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsTracker
import app.auth.Chain
import app.badges.BadgeSubscriptionHandler
import app.chat4.SyncRepository
import app.eventbus.EventViewModel
import app.flows.mapState
import app.support.Cache
import app.trigger.EmptyFilter
import classes.usecases.UpdateCurrentClassUseCase
import coroutines.SetCurrentWardUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.AccountUseCase

internal class MediaListener(
    private val analytics: AnalyticsTracker,
    private val getAuthUser: Cache,
    getSubscriptions: AccountUseCase,
    badgesNotifier: BadgeSubscriptionHandler,
    private val getGlobalMessagesBadgesUseCase: SyncRepository,
    private val savedStateHandle: SavedStateHandle,
    private val getRefreshToken: Chain,
    private val globalMessagesAnalytics: AnalyticsTracker,
    private val setCurrentClassUseCase: UpdateCurrentClassUseCase,
    private val setCurrentWardUseCase: SetCurrentWardUseCase
) : EventViewModel<MainScreenState, MediaEvent>() {
    /**
     * The screen starts on the MORE tab with no media or rooms. Both navigation signals start
     * already consumed, so no navigation fires on the first render.
     */
    override fun createInitialState(): MainScreenState =
        MainScreenState(
            TabKind.MORE,
            null,
            null,
            EmptyFilter.consumedTrigger,
            EmptyFilter.consumedEvent
        )

    /**
     * Each handler reads this again instead of caching it, so a copy always builds on the latest
     * state and never overwrites a newer write.
     */
    private val currentState: MainScreenState
        get() = state.value

    init {
        subscribe<OnTabClicked> { event ->
            state.value = currentState.copy(activeTab = event.tab)
        }
        subscribe<OnClassDetailNavigationHandled> {
            state.value = currentState.copy(navigateToClassDetail = EmptyFilter.consumedEvent)
        }
        // With rooms still null there is no error flag to clear, so the event is ignored.
        subscribe<OnSessionExpiredErrorHandled> {
            val rooms = currentState.rooms
            if (rooms != null) {
                state.value = currentState.copy(
                    rooms = rooms.copy(showSessionExpiredError = EmptyFilter.consumedEvent)
                )
            }
        }
        subscribe<OnPushNotificationNavigationHandled> {
            state.value = currentState.copy(navigatePushNotification = EmptyFilter.consumedTrigger)
        }
        subscribe<OnSubscriptionsReceived> {
            state.value = currentState.copy(media = MediaState)
        }

        // Subscription updates are fed back in as events
        getSubscriptions().mapState
            .onEach { onEvent(OnSubscriptionsReceived(it)) }
            .launchIn(viewModelScope)

        // Raw badges are converted through getGlobalMessagesBadgesUseCase and dispatched again as
        // a second event, so state changes stay event-driven.
        subscribe<OnBadgesUpdate> { event ->
            onEvent(OnGlobalMessagesBadgesReceived(getGlobalMessagesBadgesUseCase(event.badges)))
        }
        badgesNotifier.badgesState
            .onEach { onEvent(OnBadgesUpdate(it)) }
            .launchIn(viewModelScope)
    }
}

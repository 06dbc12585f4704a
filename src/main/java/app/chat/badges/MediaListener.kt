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
import app.badges.BadgeSubscriptionHandler
import app.eventbus.EventViewModel
import app.auth.GetAuthUserUseCase
import badge.Badge
import badge.BadgeType
import app.subscriptions.FetchSubscriptionsUseCase
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import deeplink.NotificationArgs
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import notification.toNotificationTarget
import result.Success

internal class MediaListener(
    private val analytics: AnalyticsTracker,
    private val getAuthUser: GetAuthUserUseCase,
    getSubscriptions: FetchSubscriptionsUseCase,
    badgesNotifier: BadgeSubscriptionHandler,
    private val savedStateHandle: SavedStateHandle,
    private val globalMessagesAnalytics: AnalyticsTracker,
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
            consumed(),
            consumed
        )

    /**
     * Each handler reads this again instead of caching it, so a copy always builds on the latest
     * state and never overwrites a newer write.
     */
    private val currentState: MainScreenState
        get() = state.value

    /** The last signed-in user heard of; null while signed out. */
    private var authUser: ChatTarget? = null

    init {
        subscribe<OnTabClicked> { event ->
            state.value = currentState.copy(activeTab = event.tab)
        }
        subscribe<OnClassDetailNavigationHandled> {
            state.value = currentState.copy(navigateToClassDetail = consumed)
        }
        // With rooms still null there is no error flag to clear, so the event is ignored.
        subscribe<OnSessionExpiredErrorHandled> {
            val rooms = currentState.rooms
            if (rooms != null) {
                state.value = currentState.copy(
                    rooms = rooms.copy(showSessionExpiredError = consumed)
                )
            }
        }
        subscribe<OnPushNotificationNavigationHandled> {
            state.value = currentState.copy(navigatePushNotification = consumed())
        }
        // A tapped push message opens this screen with its deep link's arguments: its target opens once, and the
        // arguments are dropped so a restored screen doesn't open it again.
        val pushTarget = NotificationArgs(
            savedStateHandle.remove<String>("secondaryOrgId"),
            savedStateHandle.remove<String>("content"),
            savedStateHandle.remove<String>("contentType"),
        ).toNotificationTarget()
        if (pushTarget != null) {
            state.value = currentState.copy(navigatePushNotification = triggered(pushTarget))
        }
        // School content brings the media tabs and Rooms the classroom and message tabs; a section
        // already shown keeps its badges, a new one starts with the counts loaded by now.
        subscribe<OnSubscriptionsReceived> { event ->
            val rooms = currentState.rooms ?: Rooms(authUser, roomsBadges(0, badgesNotifier.badgesState.value), consumed)
            state.value = currentState.copy(
                media = if (event.subscriptions.media.enabled) MediaState else null,
                rooms = if (event.subscriptions.rooms.enabled) rooms else null,
            )
        }

        // The signed-in user fills the Rooms section, now or when the section comes.
        subscribe<OnUserInfoReceived> { event ->
            authUser = (event.userInfo as? Success)?.data
            val rooms = currentState.rooms
            if (rooms != null) {
                state.value = currentState.copy(rooms = rooms.copy(userInfo = authUser))
            }
        }
        getAuthUser().onEach { onEvent(OnUserInfoReceived(it)) }.launchIn(viewModelScope)

        // Subscriptions are loaded again for each signed-in user heard of and fed back in as events; a failed load
        // leaves the sections unset
        getAuthUser().mapNotNull { (getSubscriptions() as? Success)?.data }
            .onEach { onEvent(OnSubscriptionsReceived(it)) }
            .launchIn(viewModelScope)

        subscribe<OnBadgesUpdate> { event ->
            val rooms = currentState.rooms
            if (rooms != null) {
                state.value = currentState.copy(
                    rooms = rooms.copy(roomsBadges = roomsBadges(rooms.roomsBadges.feedCount, event.badges))
                )
            }
        }
        badgesNotifier.badgesState
            .onEach { onEvent(OnBadgesUpdate(it)) }
            .launchIn(viewModelScope)
    }

    /**
     * Message badges count on the messages tab, every other class badge on the classrooms tab; the
     * "totals" entries already sum the classes' counts, so they are left out.
     */
    private fun roomsBadges(feedCount: Int, badges: List<Badge>): RoomsBadges {
        val classes = badges.filter { it.classId != "totals" }
        val messages = classes.filter { it.badgeType == BadgeType.MESSAGES }.sumOf { it.count }
        return RoomsBadges(feedCount, classes.filter { it.badgeType != BadgeType.MESSAGES }.sumOf { it.count }, messages)
    }
}
